/* Stand-in for PRDownloader (not served): a download listener. */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
