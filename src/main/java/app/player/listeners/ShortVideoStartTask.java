/*
 * Starts a page's video only after the interstitial flow is done. showWithCountdown calls back at
 * once when no ad can be shown, or after the ad is dismissed, and that callback starts the
 * VideoView.
 */
package app.player.listeners;

import android.widget.VideoView;

import app.ads.InterstitialAdManager;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

public class ShortVideoStartTask implements Runnable {
    public final MagicalLyricalShortVideoPlayer player;
    public final VideoView view;

    public ShortVideoStartTask(MagicalLyricalShortVideoPlayer player, VideoView view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public void run() {
        InterstitialAdManager.getInstance().showWithCountdown(player, new InterstitialAdManager.InterstitialDismissCallback() {
            @Override
            public void onAdDismissed() {
                view.start();
            }
        });
    }
}
