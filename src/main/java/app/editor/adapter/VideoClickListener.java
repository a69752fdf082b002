/*
 * Forwards a tap on a ShortVideoAdapter card to the adapter's VideoListener; with no listener set,
 * the call throws NullPointerException.
 */
package app.editor.adapter;

import android.view.View;

public class VideoClickListener implements View.OnClickListener {

    public final ShortVideoAdapter adapter;
    public final int position;

    public VideoClickListener(ShortVideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }

    /**
     * Reports the position fixed at bind time.
     */
    @Override
    public void onClick(View v) {
        this.adapter.listener.onVideoSelected(this.position);
    }
}
