/*
 * Keeps the player it gets and turns every click, from any view, into a call on that player.
 */
package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Opens the video list. FunnyThemesClickListener does the same.
 */
public class FunnyTextThemeClickListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyTextThemeClickListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Whether a list is already open is left to the player.
        this.player.openVideoList();
    }
}
