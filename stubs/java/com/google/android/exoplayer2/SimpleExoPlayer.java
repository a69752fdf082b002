/* Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served): keeps its source,
 * play-when-ready and repeat mode and reports state changes to its listeners on the main looper.
 * Preparing reads the media through once, off the main thread, without decoding it: the player is
 * then ready, or reports the source's error and goes idle. */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void prepare(final MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        setPlaybackState(STATE_BUFFERING);
        new Thread(() -> {
            IOException error = null;
            try {
                mediaSource.maybeThrowSourceInfoRefreshError();
            } catch (IOException e) {
                error = e;
            }
            final IOException loadError = error;
            handler.post(() -> {
                if (released || this.mediaSource != mediaSource) {
                    return;
                }
                if (loadError == null) {
                    // The player stays ready from here on and never reaches STATE_ENDED, unlike
                    // ExoPlayer, so repeat modes have no effect in this stub.
                    setPlaybackState(STATE_READY);
                    return;
                }
                for (EventListener listener : listeners) {
                    listener.onPlayerError(ExoPlaybackException.createForSource(loadError));
                }
                setPlaybackState(STATE_IDLE);
            });
        }).start();
    }

    private void setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setPlaybackState(playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Listeners hear of every call here, even when the mode is unchanged; ExoPlayer notifies
        // them only when the mode changes.
        this.repeatMode = repeatMode;
        for (EventListener listener : listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
    }
}
