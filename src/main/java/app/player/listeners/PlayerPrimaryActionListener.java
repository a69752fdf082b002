package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Shuffles the player's videos. PlayerSecondaryActionListener does the same.
 */
public class PlayerPrimaryActionListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public PlayerPrimaryActionListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shuffleVideos();
    }
}
