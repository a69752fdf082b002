/*
 * Serves as a shared store for data loaded at start-up: the config and its template and category
 * lists, which VideoListCallback fills in. It also loads banners of height 50. Both load methods
 * do the same work: store the listener, build a banner for the MobpubBanner unit and start loading
 * it. When the banner loads, the stored callback gets the view once and is then cleared. A failure
 * leaves the callback in place and reports nothing.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.R;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import app.model.Category;
import app.model.GameItem;
import app.model.MediaItem;
import app.model.Template;
import app.model.TemplateDataResponse;

import java.util.ArrayList;

public class MoPubBannerManager {

    public ArrayList<Category> categories = new ArrayList<>();
    /**
     * Replaced with the server's list by VideoListCallback, which then removes filtered titles
     * from it in place.
     */
    public ArrayList<Template> templates = new ArrayList<>();
    public ArrayList<GameItem> games = new ArrayList<>();
    public ArrayList<MediaItem> stories = new ArrayList<>();

    public String name;
    public String adTag;
    /**
     * Full response from the last template request that returned a body. It is null until one
     * arrives.
     */
    public TemplateDataResponse config;
    public interface BannerCallback {
        void onBannerReady(View bannerView);
    }

    /**
     * Shared by both load methods. Each call replaces it, so only the most recent listener
     * receives the next loaded banner.
     */
    public BannerCallback callback;
    public static MoPubBannerManager instance;

    public static MoPubBannerManager getInstance() {
        if (instance == null) {
            instance = new MoPubBannerManager();
        }
        return instance;
    }

    public void loadBanner(final Activity activity, BannerCallback listener) {
        callback = listener;

        final MoPubView bannerView = new MoPubView(activity);
        bannerView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        bannerView.setAdUnitId(activity.getString(R.string.MobpubBanner)); // Ad unit ID
        bannerView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                if (callback != null) {
                    callback.onBannerReady(bannerView);
                    // Cleared after the first delivery, so a later banner refresh does not hand
                    // out the same view again.
                    callback = null;
                }
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {}
            @Override public void onBannerClicked(MoPubView banner) {}
            @Override public void onBannerExpanded(MoPubView banner) {}
            @Override public void onBannerCollapsed(MoPubView banner) {}
        });

        // The size is set above and passed to loadAd again here.
        bannerView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
    }

    public void loadBannerAd(final Activity activity, BannerCallback listener) {
        callback = listener;

        final MoPubView bannerView = new MoPubView(activity);
        bannerView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        bannerView.setAdUnitId(activity.getString(R.string.MobpubBanner));
        bannerView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                if (callback != null) {
                    callback.onBannerReady(bannerView);
                    // Same one-time delivery as in loadBanner.
                    callback = null;
                }
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {}
            @Override public void onBannerClicked(MoPubView banner) {}
            @Override public void onBannerExpanded(MoPubView banner) {}
            @Override public void onBannerCollapsed(MoPubView banner) {}
        });

        bannerView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
    }
}
