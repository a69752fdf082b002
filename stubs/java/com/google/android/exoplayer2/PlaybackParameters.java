/* Stand-in for ExoPlayer's PlaybackParameters (ExoPlayer is not served): the type only. */
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
