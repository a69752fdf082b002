package app.player.listeners;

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
        // 0 and 4 are View.VISIBLE and View.INVISIBLE. The bar is shown only while playbackState
        // is 2, and INVISIBLE keeps its layout space.
        player.binding.progressBarExoplayer.setVisibility(playbackState == 2 ? 0 : 4);
    }

    /**
     * Errors change nothing, so the progress bar keeps its last visibility.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // No action needed
    }
}
