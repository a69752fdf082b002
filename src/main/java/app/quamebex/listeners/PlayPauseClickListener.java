package app.quamebex.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

/**
 * Toggles playback. The thumbnail fades in on pause and fades out on start.
 */
public class PlayPauseClickListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView thumbnail;

    public PlayPauseClickListener(MbitQuameBexVideoPlayer player, VideoView videoView, ImageView thumbnail) {
        this.videoView = videoView;
        this.thumbnail = thumbnail;
    }

    @Override
    public void onClick(View v) {
        // The playback state is read at click time, so the thumbnail always matches the action
        // just taken.
        if (videoView.isPlaying()) {
            thumbnail.animate().alpha(1.0f).start();
            videoView.pause();
        } else {
            thumbnail.animate().alpha(0.0f).start();
            videoView.start();
        }
    }
}
