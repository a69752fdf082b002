/*
 * Scan-completion callback that does nothing when a media scan ends; the constructor takes the
 * DownloadTask but keeps no reference to it.
 */
package app.quamebex.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

public class FunnyMediaScanNoopListener implements MediaScannerConnection.OnScanCompletedListener {
    public FunnyMediaScanNoopListener(MbitQuameBexVideoPlayer.DownloadTask downloadTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
