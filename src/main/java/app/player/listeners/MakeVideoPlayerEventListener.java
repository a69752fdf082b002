package app.player.listeners;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalMakeVideoActivity;

import h.i.a.a.h1.g_2;
import h.i.a.a.m0;
import h.i.a.a.o0;
import h.i.a.a.p0;
import h.i.a.a.w0;
import h.i.a.a.z;

/**
 * Every callback except onPlayerError and onPlayerStateChanged forwards to p0 with this listener
 * as the first argument.
 */
public class MakeVideoPlayerEventListener implements o0.c {
    public final MagicalMakeVideoActivity activity;

    public MakeVideoPlayerEventListener(MagicalMakeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimelineChanged(w0 timeline, int reason) {
        p0.a(this, timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, g_2 trackSelections) {
        p0.a(this, trackGroups, trackSelections);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        p0.b(this, isLoading);
    }

    /**
     * An error does not touch the progress bar, so it keeps whatever visibility the last state
     * change set.
     */
    @Override
    public void onPlayerError(z error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The progress bar is shown only while the player is buffering.
        if (playbackState == 2) {
            this.activity.binding.progressBarExoplayer.setVisibility(0);
        } else {
            // 4 is View.INVISIBLE, so the bar keeps its layout space and nearby views do not
            // shift.
            this.activity.binding.progressBarExoplayer.setVisibility(4);
        }
    }

    @Override
    public void a() {
        p0.a(this);
    }

    @Override
    public void b(int reason) {
        p0.a(this, reason);
    }

    @Override
    public void c(int reason) {
        p0.c(this, reason);
    }

    @Override
    public void b(boolean value) {
        p0.a(this, value);
    }

    @Override
    public void a(int repeatMode) {
        p0.b(this, repeatMode);
    }

    @Override
    public void a(boolean value) {
        p0.c(this, value);
    }

    @Override
    public void onPlaybackParametersChanged(m0 playbackParameters) {
        p0.a(this, playbackParameters);
    }

    /**
     * The deprecated overload still forwards, along with the manifest argument.
     */
    @Override
    @Deprecated
    public void onTimelineChanged(w0 timeline, Object manifest, int reason) {
        p0.a(this, timeline, manifest, reason);
    }
}
