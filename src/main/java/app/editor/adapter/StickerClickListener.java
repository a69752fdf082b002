/*
 * Sends the drawable at the bind-time position to the adapter's listener; only ClassCastException
 * is caught, so a null listener makes the tap throw NullPointerException.
 */
package app.editor.adapter;

import android.view.View;

public class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter stickerAdapter, int position) {
        this.adapter = stickerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            this.adapter.listener.onStickerSelected(this.adapter.drawables[this.position]);
        } catch (ClassCastException e) {
        }
    }
}
