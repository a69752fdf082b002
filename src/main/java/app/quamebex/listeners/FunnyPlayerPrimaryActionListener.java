package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Shuffles the player's videos. FunnyPlayerSecondaryActionListener does the same.
 */
public class FunnyPlayerPrimaryActionListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyPlayerPrimaryActionListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shuffleVideos();
    }
}
