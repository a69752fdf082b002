/*
 * When run, this Runnable asks the shared InterstitialAdManager to show its ad for the player. The
 * given VideoView starts only from the dismiss callback, so playback waits until onAdDismissed
 * fires.
 */
package app.quamebex.listeners;

import android.widget.VideoView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;

import app.ads.InterstitialAdManager;

public class DelayedVideoStartRunnable implements Runnable {
    public final MbitQuameBexVideoPlayer player;
    public final VideoView videoView;

    public DelayedVideoStartRunnable(MbitQuameBexVideoPlayer player, VideoView videoView) {
        this.player = player;
        this.videoView = videoView;
    }

    @Override
    public void run() {
        InterstitialAdManager.getInstance().showWithCountdown(this.player, new InterstitialAdManager.InterstitialDismissCallback() {
            @Override
            public void onAdDismissed() {
                // Playback starts on the captured videoView field, not through the player.
                videoView.start();
            }
        });
    }
}
