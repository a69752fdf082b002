/*
 * Stores a single player reference and turns each click, from whichever view, into a call on it.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Opens the video list. TextThemeClickListener does the same.
 */
public class ThemesClickListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ThemesClickListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The player must be non-null, or the first tap throws.
        player.openVideoList();
    }
}
