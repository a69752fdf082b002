package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Opens the video list. PlayerDefaultActionListener does the same.
 */
public class PlayerAltActionListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public PlayerAltActionListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.openVideoList();
    }
}
