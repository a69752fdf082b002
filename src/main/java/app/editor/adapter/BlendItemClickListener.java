package app.editor.adapter;

import android.view.View;

public class BlendItemClickListener implements View.OnClickListener {
    public final ThumbnailAdapter holder;
    public final int position;


    public BlendItemClickListener(ThumbnailAdapter thumbnailAdapter, int position) {
        this.holder = thumbnailAdapter;
        this.position = position;
    }

    /**
     * Same as CropItemClickListener: it sends the bind-time position and the tap-time mode, and
     * drops ClassCastException.
     */
    @Override
    public void onClick(View v) {
        try {
            this.holder.callback.onItemSelected(this.position, this.holder.mode);
        } catch (ClassCastException ignored) {

        }
    }
}
