/*
 * Turns the medium banner's load result into a view for MediumAdLoader's callback. On success it
 * passes the loaded banner. On failure it passes an inflated fallback row, and a click on that row
 * opens the fixed Chrome tab. Both outcomes go through onViewReady, so this listener never calls
 * onError.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MediumBannerListener implements MoPubView.BannerAdListener {
    public final MediumAdLoader loader;
    public final MoPubView adView;
    public final Activity activity;

    public MediumBannerListener(MediumAdLoader loader, MoPubView adView, Activity activity) {
        this.loader = loader;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        if (loader.callback != null) {
            // Hands over the adView captured at construction.
            loader.callback.onViewReady(adView);
        }
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // Inflated with no parent and not attached, so the receiving callback decides where the
        // row goes.
        View fallbackView = LayoutInflater.from(activity).inflate(R.layout.row_medium_ads, null, false);
        fallbackView.findViewById(R.id.clickAds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLoaderDialog.getInstance().openChromeTab(activity);
            }
        });

        if (loader.callback != null) {
            loader.callback.onViewReady(fallbackView);
        }
    }

    @Override
    public void onBannerClicked(MoPubView banner) {}
    @Override
    public void onBannerExpanded(MoPubView banner) {}
    @Override
    public void onBannerCollapsed(MoPubView banner) {}
}
