/*
 * Loads a MoPub banner of height 250 and reports the result through a callback held on a shared
 * singleton. Only source 1 loads an ad. Any other source reports an error with an empty message
 * straight away.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.R;
import com.mopub.mobileads.MoPubView;

public class MediumAdLoader {

    public interface MediumAdCallback {
        void onViewReady(View view);
        void onError(String message);
    }

    public static MediumAdLoader instance;
    /**
     * MediumBannerListener reads this field when the load finishes. If a second load starts before
     * the first ends, both results go to the newer callback.
     */
    public MediumAdCallback callback;

    public static MediumAdLoader getInstance() {
        if (instance == null) {
            instance = new MediumAdLoader();
        }
        return instance;
    }

    public void loadMediumAd(final Activity activity, int source, String placementKey, MediumAdCallback listener) {
        callback = listener;
        if (source == 1) {
           final MoPubView adView = new MoPubView(activity);
            adView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
            adView.setAdUnitId(activity.getString(R.string.MobpubBannerMedium)); // Ad unit ID

            // The listener gets this loader rather than the callback, so it reads the callback at
            // delivery time.
            adView.setBannerAdListener(new MediumBannerListener(this, adView, activity));
            adView.loadAd();
        } else {
            if (callback != null) {
                callback.onError("");
            }
        }
    }
}
