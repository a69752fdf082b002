/* Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor (ExoPlayer is not served): evicts nothing. */
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {
    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    }
}
