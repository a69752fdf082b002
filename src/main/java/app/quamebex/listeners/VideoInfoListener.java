/*
 * On any info event, stores the MediaPlayer in slot 0 of the caller's array, turns on looping,
 * fades the thumbnail out over 200 ms and hides progressLayout.
 */
package app.quamebex.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final MbitQuameBexVideoPlayer player;
    public final MediaPlayer[] players;
    public final ImageView imageView;

    public VideoInfoListener(MbitQuameBexVideoPlayer player, MediaPlayer[] players, ImageView imageView) {
        this.player = player;
        this.players = players;
        this.imageView = imageView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Code that holds the same array can reach this MediaPlayer through slot 0; the array
        // needs a length of at least 1.
        players[0] = mp;
        mp.setLooping(true);
        imageView.animate().alpha(0.0f).setDuration(200).start();
        try {
            this.player.progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false reports the info event as not handled.
        return false;
    }
}
