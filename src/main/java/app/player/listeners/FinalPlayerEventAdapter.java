package app.player.listeners;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalFinalPlayer;

/**
 * Only the playback state drives the UI here.
 */
public class FinalPlayerEventAdapter implements Player.EventListener {
    public final MagicalLyricalFinalPlayer player;

    public FinalPlayerEventAdapter(MagicalLyricalFinalPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The bar is shown only while the player is buffering, and INVISIBLE keeps its layout
        // space.
        player.binding.progressBarExoplayer.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Errors change nothing, so the progress bar keeps its last visibility.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // No action needed
    }
}
