/*
 * Scan-completion callback that does nothing when a media scan ends; the constructor takes the
 * DownloadVideoTask but keeps no reference to it.
 */
package app.player.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class MediaScanNoopListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanNoopListener(MagicalLyricalShortVideoPlayer.DownloadVideoTask downloadVideoTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
