/* Stand-in for ExoPlayer's MediaSource (ExoPlayer is not served): a source the player can load. */
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    /** Throws the error met while loading the source, if any. */
    void maybeThrowSourceInfoRefreshError() throws IOException;
}
