package app.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowGameTrendingBinding;

import app.model.GameItem;

import java.util.ArrayList;

/**
 * Shows at most ten GameItem cover tiles plus a trailing "view more" tile. Both kinds share the
 * row_game_trending layout: itemLayout holds a tile and viewMore holds the link, and each bind
 * shows one and hides the other. Tile taps go through GameItemClickListener, which shows an
 * interstitial before opening the game. The link tile opens the game list through
 * GameListClickListener.
 */
public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<GameItem> games;
    public Activity activity;

    public GameAdapter(Activity activity, ArrayList<GameItem> games) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_game_trending, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder viewHolder = (GameViewHolder) holder;
        // Position 10 becomes the link only when there are more than ten games. For example, 15
        // games give rows 0–9 as tiles and row 10 as the link, while 7 games give rows 0–6 as
        // tiles and no link.
        if (this.games.size() <= 10 || position != 10) {
            // Both visibilities are set every time because a recycled holder may previously have
            // been the link row.
            viewHolder.binding.itemLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.viewMore.setVisibility(View.GONE);
            Glide.with(this.activity).load(this.games.get(position).getAssets().cover).placeholder(R.drawable.ic_placeholder).into(viewHolder.binding.image);
            viewHolder.binding.title.setText(this.games.get(position).getName().getEnglish());
            viewHolder.binding.itemLayout.setOnClickListener(new GameItemClickListener(this, position));
            return;
        }
        viewHolder.binding.itemLayout.setVisibility(View.GONE);
        viewHolder.binding.viewMore.setVisibility(View.VISIBLE);
        viewHolder.binding.viewMore.setOnClickListener(new GameListClickListener(this));
    }

    @Override
    public int getItemCount() {
        // Caps the count at 11, which covers ten tiles and the link row; 15 games still report 11.
        return this.games.size() > 10 ? 11 : this.games.size();
    }

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public RowGameTrendingBinding binding;

        public GameViewHolder(RowGameTrendingBinding rowGameTrendingBinding) {
            super(rowGameTrendingBinding.getRoot());
            this.binding = rowGameTrendingBinding;
        }
    }
}
