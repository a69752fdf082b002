package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Shuffles the player's videos. PlayerPrimaryActionListener does the same.
 */
public class PlayerSecondaryActionListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public PlayerSecondaryActionListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shuffleVideos();
    }
}
