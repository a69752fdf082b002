package app.quamebex.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Toggles playback. The play icon fades in on pause and fades out on start.
 */
public class PlayPauseClickListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView playIcon;

    public PlayPauseClickListener(MbitQuameBexVideoPlayer player, VideoView videoView, ImageView playIcon) {
        this.videoView = videoView;
        this.playIcon = playIcon;
    }

    @Override
    public void onClick(View v) {
        // The playback state is read at click time, so the play icon always matches the action
        // just taken.
        if (videoView.isPlaying()) {
            playIcon.animate().alpha(1.0f).start();
            videoView.pause();
        } else {
            playIcon.animate().alpha(0.0f).start();
            videoView.start();
        }
    }
}
