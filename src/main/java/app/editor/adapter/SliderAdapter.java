/*
 * Feeds a looping pager with banner pages inflated from row_silder, and reports a page count of
 * one. Tapping the ivBannner view on a page runs the interstitial countdown. Once the ad is
 * dismissed, it calls openChromeTab on AdLoaderDialog with the stored activity.
 */
package app.editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.evrotix.lyricalvideostatusmaker.R;

import app.ads.AdLoaderDialog;
import app.ads.InterstitialAdManager;

import app.model.AppInfo;

import java.util.ArrayList;

public class SliderAdapter extends LoopingPagerAdapter<AppInfo> {

    public Activity activity;

    public SliderAdapter(Activity activity, ArrayList<AppInfo> arrayList, boolean allowAutoScroll) {
        super(activity, arrayList, allowAutoScroll);

        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed at one, so the size of the AppInfo list passed in does not set the count.
        return 1;
    }

    @Override
    public View inflateView(final int viewType, ViewGroup viewGroup, int listPosition) {
        return LayoutInflater.from(this.activity).inflate(R.layout.row_silder, null);
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        view.findViewById(R.id.ivBannner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.getInstance().showWithCountdown(SliderAdapter.this.activity, new InterstitialAdManager.InterstitialDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        AdLoaderDialog.getInstance().openChromeTab(SliderAdapter.this.activity);
                    }
                });

            }
        });
    }
}
