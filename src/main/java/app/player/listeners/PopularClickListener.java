/*
 * Holds one player for its whole life and forwards each tap to it, whatever view was tapped.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Shuffles the player's videos. TrendClickListener does the same.
 */
public class PopularClickListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public PopularClickListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // No state is kept here, so every repeat tap shuffles again.
        player.shuffleVideos();
    }
}
