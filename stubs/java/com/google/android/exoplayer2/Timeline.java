/* Stand-in for ExoPlayer's Timeline (ExoPlayer is not served): the type only. */
package com.google.android.exoplayer2;

public abstract class Timeline {
}
