/*
 * Passes a tapped video row's adapter position and Template to VideoAdapter's callback, if one is
 * set.
 */
package app.editor.adapter;

import android.view.View;

import app.model.Template;

public class VideoItemClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoItemClickListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        VideoAdapter.VideoCallback callback = adapter.listener;
        if (callback != null) {
            // The position is read at tap time and used both as the reported index and for the
            // lookup in videos.
            int adapterPosition = holder.getAdapterPosition();
            Template videoModel = adapter.videos.get(holder.getAdapterPosition());
            callback.onVideoClick(adapterPosition, videoModel);
        }
    }
}
