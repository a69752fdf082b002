package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Opens the video list. FunnyPlayerDefaultActionListener does the same.
 */
public class FunnyPlayerAltActionListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyPlayerAltActionListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.openVideoList();
    }
}
