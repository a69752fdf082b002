/*
 * Binds a tap to the player given at construction; the clicked view is ignored, so buttons may
 * share one instance.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Shuffles the player's videos. PopularClickListener does the same.
 */
public class TrendClickListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public TrendClickListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Each tap shuffles anew.
        player.shuffleVideos();
    }
}
