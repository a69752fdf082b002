/* Stand-in for ExoPlayer's TrackGroupArray (ExoPlayer is not served): the type only. */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
