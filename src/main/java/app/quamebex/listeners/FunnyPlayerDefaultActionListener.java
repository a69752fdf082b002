package app.quamebex.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Opens the video list. FunnyPlayerAltActionListener does the same.
 */
public class FunnyPlayerDefaultActionListener implements View.OnClickListener {
    public final MbitQuameBexVideoPlayer player;

    public FunnyPlayerDefaultActionListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.openVideoList();
    }
}
