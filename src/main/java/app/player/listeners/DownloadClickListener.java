package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Download button: passes mode 0, which only saves the video, with an empty package and app name.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public DownloadClickListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // currentIndex must be a valid index into videoList, or get throws.
        player.downloadAndShare(player.videoList.get(player.currentIndex).firstText, 0, "", "");
    }
}
