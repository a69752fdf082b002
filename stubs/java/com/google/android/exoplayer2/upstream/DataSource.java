/* Stand-in for ExoPlayer's DataSource (ExoPlayer is not served): the type of its factories. */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
