/* Stand-in for ExoPlayer's TrackSelectionArray (ExoPlayer is not served): the type only. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
