/*
 * Forwards a tap to ThumbnailAdapter's callback with the position captured when the listener was
 * made and the adapter's mode read at tap time; a ClassCastException from the callback is
 * swallowed.
 */
package app.editor.adapter;

import android.view.View;

public class CropItemClickListener implements View.OnClickListener {
    public final ThumbnailAdapter holder;
    public final int position;

    public CropItemClickListener(ThumbnailAdapter thumbnailAdapter, int position) {
        this.holder = thumbnailAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            this.holder.callback.onItemSelected(this.position, this.holder.mode);
        } catch (ClassCastException ignored) {

        }
    }
}
