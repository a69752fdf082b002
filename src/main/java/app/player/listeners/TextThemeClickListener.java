/*
 * Keeps the player passed in and sends every tap to it, without reading which view fired.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Opens the video list. ThemesClickListener does the same.
 */
public class TextThemeClickListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public TextThemeClickListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Nothing here checks whether the list is already open.
        this.player.openVideoList();
    }
}
