package app.player.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Toggles playback on tap. The thumbnail fades in over the paused frame and out when playback
 * resumes.
 */
public class PlayPauseClickListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView thumbView;

    public PlayPauseClickListener(MagicalLyricalShortVideoPlayer player, VideoView videoView, ImageView thumbView) {
        this.videoView = videoView;
        this.thumbView = thumbView;
    }

    @Override
    public void onClick(View v) {
        if (videoView.isPlaying()) {
            thumbView.animate().alpha(1.0f).start();
            videoView.pause();
        } else {
            thumbView.animate().alpha(0.0f).start();
            videoView.start();
        }
    }
}
