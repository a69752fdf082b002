/*
 * Connects the short video list screen's fields to views in its layout and routes clicks on the
 * three tab views to calltrend, callallvideo and callpopular. The constructor looks up every view
 * as required, so a missing id or wrong type fails at bind time with the given description. It
 * keeps the clicked views so unbind can remove their listeners and clear the target's fields, and
 * unbind works only once.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evrotix.lyricalvideostatusmaker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MagicalLyricalShortVideoList_ViewBinding implements Unbinder {
    private MagicalLyricalShortVideoList target;
    /**
     * Kept after binding only so unbind can detach the click listener.
     */
    private View trendingView;
    private View allVideoView;
    private View popularView;

    public MagicalLyricalShortVideoList_ViewBinding(MagicalLyricalShortVideoList magicalLyricalShortVideoList, View view) {
        this.target = magicalLyricalShortVideoList;
        magicalLyricalShortVideoList.RvVideoList = Utils.findRequiredViewAsType(view, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        trendingView = Utils.findRequiredView(view, R.id.trending, "field 'trending' and method 'calltrend'");
        magicalLyricalShortVideoList.trending = Utils.castView(trendingView, R.id.trending, "field 'trending'", TextView.class);
        // The debouncing listener drops a click that arrives right after another one, so quick
        // taps do not run two tab handlers.
        trendingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                magicalLyricalShortVideoList.calltrend();
            }
        });
        allVideoView = Utils.findRequiredView(view, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
        magicalLyricalShortVideoList.allvideo = Utils.castView(allVideoView, R.id.allvideo, "field 'allvideo'", TextView.class);
        allVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                magicalLyricalShortVideoList.callallvideo();
            }
        });
        popularView = Utils.findRequiredView(view, R.id.popular, "field 'popular' and method 'callpopular'");
        magicalLyricalShortVideoList.popular = Utils.castView(popularView, R.id.popular, "field 'popular'", TextView.class);
        popularView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                magicalLyricalShortVideoList.callpopular();
            }
        });
    }

    @Override
    public void unbind() {
        MagicalLyricalShortVideoList target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call takes the throwing path.
        this.target = null;
        target.RvVideoList = null;
        target.trending = null;
        target.allvideo = null;
        target.popular = null;
        trendingView.setOnClickListener(null);
        trendingView = null;
        allVideoView.setOnClickListener(null);
        allVideoView = null;
        popularView.setOnClickListener(null);
        popularView = null;
    }
}
