/*
 * Turns a click into an ad step. The click asks the shared InterstitialAdManager instance to show
 * its ad for the player, and AdLoaderDialog opens the tab only from the dismiss callback.
 */
package app.player.listeners;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalShortVideoPlayer;

import app.ads.AdLoaderDialog;
import app.ads.InterstitialAdManager;

public class AdGatedClickListener implements View.OnClickListener {
    public final MagicalLyricalShortVideoPlayer player;

    public AdGatedClickListener(MagicalLyricalShortVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showWithCountdown(player, new InterstitialAdManager.InterstitialDismissCallback() {
            @Override
            public void onAdDismissed() {
                // The qualified this reaches the outer listener's player from inside the anonymous
                // callback.
                AdLoaderDialog.getInstance().openChromeTab(AdGatedClickListener.this.player);
            }
        });
    }
}
