package app.player.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalMakeVideoActivity;

/**
 * Shows the preview's progress bar while the player is buffering.
 */
public class MakeVideoPlayerEventListener implements Player.EventListener {
    public final MagicalMakeVideoActivity activity;

    public MakeVideoPlayerEventListener(MagicalMakeVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * An error does not touch the progress bar, so it keeps whatever visibility the last state
     * change set.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The progress bar is shown only while the player is buffering.
        if (playbackState == Player.STATE_BUFFERING) {
            this.activity.binding.progressBarExoplayer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's layout space, so nearby views do not shift.
            this.activity.binding.progressBarExoplayer.setVisibility(View.INVISIBLE);
        }
    }
}
