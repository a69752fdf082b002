/*
 * Hides the player's progressLayout with GONE once the MediaPlayer reports it is prepared, so the
 * loading overlay is removed and gives up its layout space.
 */
package app.quamebex.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

public class PrepareVisibilityListener implements MediaPlayer.OnPreparedListener {
    public final MbitQuameBexVideoPlayer player;

    public PrepareVisibilityListener(MbitQuameBexVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            // Any failure is printed and swallowed, so this callback never throws.
            this.player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
