/*
 * Lists LabelSet entries as video cards: thirdText is loaded as the thumbnail, secondText as the
 * round image, and fourthText is shown as the user name. Taps go through VideoClickListener to the
 * VideoListener given at construction, and binding the last row asks the owning
 * MagicalLyricalShortVideoList to reloadVideos.
 */
package app.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoList;
import com.evrotix.lyricalvideostatusmaker.R;

import app.model.LabelSet;

import java.util.ArrayList;

public class ShortVideoAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on each bind, so it holds whichever item was bound most recently, not a selected
     * one.
     */
    public LabelSet currentItem = null;
    public ArrayList<LabelSet> items = new ArrayList<>();
    public MagicalLyricalShortVideoList activity;
    public VideoListener listener;

    public ShortVideoAdapter(MagicalLyricalShortVideoList activity, VideoListener listener, ArrayList<LabelSet> list) {
        this.activity = activity;
        this.listener = listener;
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolistitem, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Reads items directly, so it assumes a non-null list even though getItemCount tolerates
        // null; with null the count is zero and no bind happens.
        currentItem = this.items.get(position);
        Glide.with(this.activity).load(currentItem.thirdText).placeholder(R.drawable.ic_placeholder).into(((VideoHolder) holder).thumbImage);
        Glide.with(this.activity).load(currentItem.secondText).placeholder(R.drawable.ic_placeholder).into(((VideoHolder) holder).circleImage);
        ((VideoHolder) holder).usernameText.setText(currentItem.fourthText);
        ((VideoHolder) holder).cardView.setOnClickListener(new VideoClickListener(this, position));
        // The last item was bound: let the activity load the next videos
        if (position == getItemCount() - 1) {
            // This fires each time the last row is rebound, for example when the user scrolls back
            // to it, so the activity can be asked more than once for the same list; an empty list
            // never triggers it.
            activity.reloadVideos();
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage, circleImage;
        public CardView cardView;
        public TextView usernameText;

        public VideoHolder(View view) {
            super(view);
            this.thumbImage = view.findViewById(R.id.thumbimage);
            this.cardView = view.findViewById(R.id.card_view);
            this.circleImage = view.findViewById(R.id.imgcircle);
            this.usernameText = view.findViewById(R.id.username);
        }
    }

    /**
     * Told the position of a tapped row.
     */
    public interface VideoListener {
        void onVideoSelected(int position);
    }
}
