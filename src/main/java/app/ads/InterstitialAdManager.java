/*
 * Loads one full-screen ad and shows it behind a three-second countdown, with load state kept in a
 * lazily created singleton. loadInterstitial must run first, because showWithCountdown reads the
 * ad object it creates. The listener sets the loaded and failed flags. After a failure or a
 * dismissal it clears canShow and posts an InterstitialCooldownTask, which sets canShow back after
 * 15 seconds. The caller's callback is run and then cleared. That happens at once when no ad can
 * be shown, or later when the ad is dismissed.
 */
package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.evrotix.lyricalvideostatusmaker.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class InterstitialAdManager {

    public interface InterstitialDismissCallback {
        void onAdDismissed();
    }

    public MoPubInterstitial interstitial;
    /**
     * Set by showWithCountdown and set to null after it runs, so a later dismissal does not call
     * it again.
     */
    public InterstitialDismissCallback closeListener;
    public boolean hasFailed;
    public boolean isLoaded;
    /**
     * Gate for showing the ad. It is false for the 15-second window after a failed load or a
     * dismissal.
     */
    public boolean canShow = true;

    public static InterstitialAdManager instance;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity) {
        interstitial = new MoPubInterstitial(activity, activity.getString(R.string.MobpubIn)); // get it in mobpub ad units
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {

            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                isLoaded = true;
                hasFailed = false;
                Log.d("AdStatus", "FB Ad loaded");
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                isLoaded = false;
                hasFailed = true;
                canShow = false;
                // Handler() binds to the looper of the thread that delivers this callback. After
                // 15000 ms the task sets canShow back to true.
                new Handler().postDelayed(new InterstitialCooldownTask(InterstitialAdManager.this), 15000L);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                // The countdown loader is closed as soon as the ad is on screen.
                AdLoaderDialog.getInstance().dismissLoader();
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                AdLoaderDialog.getInstance().dismissLoader();
                try {
                    if (closeListener != null) {
                        closeListener.onAdDismissed();
                        // Cleared after running, so the callback fires once for each
                        // showWithCountdown call.
                        closeListener = null;
                    }

                    // The next ad starts loading right away, while canShow blocks showing it for
                    // the next 15 seconds.
                    interstitial.load();
                    canShow = false;
                    new Handler().postDelayed(new InterstitialCooldownTask(InterstitialAdManager.this), 15000L);
                    isLoaded = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        interstitial.load();
    }

    public void showWithCountdown(final Activity activity, InterstitialDismissCallback callback) {
        closeListener = callback;

        // A one-element array lets the anonymous timer change the count. It starts at 3 and drops
        // by one on each tick.
        final int[] count = {3};
        // When the cooldown is active or no ad is ready, the caller goes on at once through the
        // callback and no loader is shown.
        if (!canShow || !interstitial.isReady()) {
            if (closeListener != null) {
                closeListener.onAdDismissed();
                closeListener = null;
            }

            return;
        }

        // The dialog must be up before the timer starts, because each tick writes into its
        // timerView.
        AdLoaderDialog.getInstance().showLoader(activity);
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                AdLoaderDialog.getInstance().timerView.setText(String.valueOf(count[0]));
                count[0]--;
            }
            @Override
            public void onFinish() {
                // After about 3000 ms the ad is shown. The loader stays up until
                // onInterstitialShown dismisses it.
                interstitial.show();
                AdLoaderDialog.getInstance().timerView.setText("0");
            }
        }.start();
    }
}
