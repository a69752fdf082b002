/*
 * Share button that calls downloadVideo on the current page's firstText with mode 1, not the
 * save-only mode 0, but with an empty package and app name.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

public class FunnyShareOtherListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyShareOtherListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadVideo(player.videoList.get(player.pageIndex).firstText, 1, "", "");
    }
}
