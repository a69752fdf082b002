/* Stand-in for ExoPlayer's DefaultTrackSelector (ExoPlayer is not served): no tracks are selected. */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector() {
    }

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
