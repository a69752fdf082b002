/*
 * Reacts to info events from a short video's MediaPlayer. It stores the player in a shared
 * one-element array, turns on looping, fades out the thumbnail over 200 ms and hides the player's
 * progress layout.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class ShortVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final MediaPlayer[] players;
    public final MagicalLyricalShortVideoPlayer player;
    public final ImageView thumbView;

    public ShortVideoInfoListener(MagicalLyricalShortVideoPlayer player, MediaPlayer[] players, ImageView thumbView) {
        this.player = player;
        this.players = players;
        this.thumbView = thumbView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // what and extra are never checked, so these steps repeat on every info event.
        players[0] = mp;
        mp.setLooping(true);

        thumbView.animate().alpha(0.0f).setDuration(200).start();

        try {
            player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false reports the event as not handled.
        return false;
    }
}
