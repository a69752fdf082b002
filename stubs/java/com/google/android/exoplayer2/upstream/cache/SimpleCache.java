/* Stand-in for ExoPlayer's SimpleCache (ExoPlayer is not served): the type of the app's shared
 * preview cache. */
package com.google.android.exoplayer2.upstream.cache;

public final class SimpleCache {
}
