package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Shuffles the player's videos. FunnyPlayerPrimaryActionListener does the same.
 */
public class FunnyPlayerSecondaryActionListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyPlayerSecondaryActionListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.shuffleVideos();
    }
}
