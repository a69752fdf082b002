package app.player.listeners;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalFinalPlayer;

import h.i.a.a.m0;
import h.i.a.a.o0;
import h.i.a.a.p0;
import h.i.a.a.w0;
import h.i.a.a.z;

/**
 * Only the playback state drives the UI here. The other events are forwarded to p0 as they arrive.
 */
public class FinalPlayerEventAdapter implements o0.c {
    public final MagicalLyricalFinalPlayer player;

    public FinalPlayerEventAdapter(MagicalLyricalFinalPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        p0.b(this, isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE. The bar is shown only while playbackState
        // is 2, and INVISIBLE keeps its layout space.
        player.binding.progressBarExoplayer.setVisibility(playbackState == 2 ? 0 : 4);
    }

    @Override
    public void c(int timeline) {
        p0.c(this, timeline);
    }

    @Override
    public void a(int value) {
        p0.b(this, value);
    }

    @Override
    public void a(boolean isLooping) {
        p0.c(this, isLooping);
    }

    @Override
    public void b(int shuffleMode) {
        p0.a(this, shuffleMode);
    }

    @Override
    public void b(boolean isPlaying) {
        p0.a(this, isPlaying);
    }

    @Override
    public void onTimelineChanged(w0 timeline, int reason) {
        p0.a(this, timeline, reason);
    }

    /**
     * Errors change nothing, so the progress bar keeps its last visibility.
     */
    @Override
    public void onPlayerError(z error) {
        // No action needed
    }

    @Deprecated
    @Override
    public void onTimelineChanged(w0 timeline, Object manifest, int reason) {
        p0.a(this, timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray tracks, h.i.a.a.h1.g_2 trackSelections) {
        p0.a(this, tracks, trackSelections);
    }

    @Override
    public void onPlaybackParametersChanged(m0 playbackParameters) {
        p0.a(this, playbackParameters);
    }

    @Override
    public void a() {
        p0.a(this);
    }
}
