/*
 * Wraps one player and passes each tap straight to it, without reading the tapped view.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Shuffles the player's videos. FunnyTrendClickListener does the same.
 */
public class FunnyPopularClickListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyPopularClickListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps each shuffle again, because this class keeps no state of its own.
        player.shuffleVideos();
    }
}
