package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Download button: passes mode 0, which only saves the video, with an empty package and app name.
 */
public class FunnyDownloadClickListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyDownloadClickListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // pageIndex must be a valid index into videoList, or get throws.
        player.downloadVideo(player.videoList.get(player.pageIndex).firstText, 0, "", "");
    }
}
