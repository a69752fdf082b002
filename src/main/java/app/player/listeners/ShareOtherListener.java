/*
 * Share button that calls downloadAndShare on the current video's firstText with mode 1, not the
 * save-only mode 0, but with an empty package and app name.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class ShareOtherListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ShareOtherListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.downloadAndShare(player.videoList.get(player.currentIndex).firstText, 1, "", "");
    }
}
