/*
 * Hides the player's progress layout once the MediaPlayer is prepared. Any exception from that
 * step, such as a null layout, is printed and ignored.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class ShortVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MagicalLyricalShortVideoPlayer player;

    public ShortVideoPreparedListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
