/*
 * Reports a grid tap to the adapter's VideoSelectListener with the holder's position at tap time
 * and the Template at that position; nothing happens when no listener is set.
 */
package app.editor.adapter;

import android.view.View;

public class VideoGridItemClickListener implements View.OnClickListener {

    public final VideoGridAdapter adapter;
    public final VideoGridAdapter.VideoGridHolder holder;

    public VideoGridItemClickListener(VideoGridAdapter videoGridAdapter, VideoGridAdapter.VideoGridHolder holder) {
        this.adapter = videoGridAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            adapter.listener.onVideoSelected(holder.getAdapterPosition(),
                    adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
