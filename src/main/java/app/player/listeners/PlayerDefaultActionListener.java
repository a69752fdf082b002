package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Opens the video list. PlayerAltActionListener does the same.
 */
public class PlayerDefaultActionListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public PlayerDefaultActionListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.openVideoList();
    }
}
