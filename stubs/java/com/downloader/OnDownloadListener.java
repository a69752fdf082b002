/* Stand-in for PRDownloader (not served): told once the file is complete, or of the error that
 * stopped it. */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
