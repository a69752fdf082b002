/* Stand-in for ExoPlayer's DefaultRenderersFactory (ExoPlayer is not served): nothing is rendered. */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
