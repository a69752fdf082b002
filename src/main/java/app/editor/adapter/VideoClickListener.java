package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoList.ItemListener;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter2 adapter;
    public final int position;

    public VideoClickListener(VideoAdapter2 videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }

    /**
     * Reports the position fixed at bind time. adapter.listener must be an ItemListener, or the
     * cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((ItemListener) this.adapter.listener).onItemClick(this.position);
    }
}
