package app.player.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

/**
 * Toggles playback on tap. The play icon fades in over the paused frame and out when playback
 * resumes.
 */
public class PlayPauseClickListener implements View.OnClickListener {
    public final VideoView videoView;
    public final ImageView playIcon;

    public PlayPauseClickListener(MagicalLyricalShortVideoPlayer player, VideoView videoView, ImageView playIcon) {
        this.videoView = videoView;
        this.playIcon = playIcon;
    }

    @Override
    public void onClick(View v) {
        if (videoView.isPlaying()) {
            playIcon.animate().alpha(1.0f).start();
            videoView.pause();
        } else {
            playIcon.animate().alpha(0.0f).start();
            videoView.start();
        }
    }
}
