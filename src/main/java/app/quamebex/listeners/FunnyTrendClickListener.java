/*
 * Sends each tap on whatever view it is attached to straight to the player it was built with.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Shuffles the player's videos. FunnyPopularClickListener does the same.
 */
public class FunnyTrendClickListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyTrendClickListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Every tap shuffles afresh.
        player.shuffleVideos();
    }
}
