/* Stand-in for ExoPlayer's SimpleCache (ExoPlayer is not served): the type of the app's shared
 * preview cache; nothing is cached. */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {
    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
    }
}
