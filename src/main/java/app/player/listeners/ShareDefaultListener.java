package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Share button that passes mode 0 with an empty package and app name.
 */
public class ShareDefaultListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ShareDefaultListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        MagicalLyricalShortVideoPlayer player = this.player;
        // currentIndex must be a valid index into videoList, or get throws.
        player.downloadAndShare(player.videoList.get(player.currentIndex).firstText, 0, "", "");
    }
}
