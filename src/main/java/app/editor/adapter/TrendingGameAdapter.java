/*
 * Lists every GameItem as a cover tile with its English name, using row_game_trending_list. Unlike
 * GameAdapter, it has no count cap and no link row. Each tile gets a TrendingGameClickListener
 * holding the bind-time position, which shows an interstitial and then opens the game.
 */
package app.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowGameTrendingListBinding;

import app.model.GameItem;

import java.util.ArrayList;

public class TrendingGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read again by the click listener after the ad is dismissed.
     */
    public ArrayList<GameItem> games;
    public Activity activity;

    public TrendingGameAdapter(Activity activity, ArrayList<GameItem> games, TrendingGameCallback callback) {

        this.activity = activity;
        this.games = games;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrendingGameViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_game_trending_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only TrendingGameViewHolder is created here.
        TrendingGameViewHolder viewHolder = (TrendingGameViewHolder) holder;

        viewHolder.binding.itemLayout.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(games.get(position).getAssets().cover).placeholder(R.drawable.ic_placeholder).into(viewHolder.binding.image);
        viewHolder.binding.title.setText(games.get(position).getName().getEnglish());
        // The listener stores the bind-time position, so the game it opens is whatever sits at
        // that index in games when the ad closes.
        viewHolder.binding.itemLayout.setOnClickListener(new TrendingGameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Declares no methods, so nothing is reported through it.
     */
    public interface TrendingGameCallback {
    }

    public class TrendingGameViewHolder extends RecyclerView.ViewHolder {
        public RowGameTrendingListBinding binding;

        public TrendingGameViewHolder(RowGameTrendingListBinding rowGameTrendingListBinding) {
            super(rowGameTrendingListBinding.getRoot());
            this.binding = rowGameTrendingListBinding;
        }
    }
}
