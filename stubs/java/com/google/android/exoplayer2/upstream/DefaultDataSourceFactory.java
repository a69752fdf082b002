/* Stand-in for ExoPlayer's DefaultDataSourceFactory (ExoPlayer is not served): media are read from
 * their URI by the media source. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
