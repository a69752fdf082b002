/*
 * Holds one player reference for life and forwards every click to it, ignoring the clicked view.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Opens the video list. FunnyTextThemeClickListener does the same.
 */
public class FunnyThemesClickListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyThemesClickListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // A null player here makes the first tap throw.
        player.openVideoList();
    }
}
