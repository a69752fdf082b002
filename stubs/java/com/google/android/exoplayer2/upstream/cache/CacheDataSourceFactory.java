/* Stand-in for ExoPlayer's CacheDataSourceFactory (ExoPlayer is not served): media are read from
 * their URI by the media source, past the cache. */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory) {
    }
}
