package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evrotix.lyricalvideostatusmaker.R;

import g.b.b;
import g.b.c;

/**
 * Needs the layout to contain RvVideoList, trending, allvideo and popular, and connects each tab's
 * click to its matching method.
 */
public class MagicalLyricalShortVideoList_ViewBinding implements Unbinder {

    public MagicalLyricalShortVideoList_ViewBinding(MagicalLyricalShortVideoList magicalLyricalShortVideoList, View view) {
        magicalLyricalShortVideoList.RvVideoList = c.b(view, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        // This view is used both for the trending field and for its click listener, so the field
        // and the click target are the same view.
        View trendingView = c.a(view, R.id.trending, "field 'trending' and method 'calltrend'");
        magicalLyricalShortVideoList.trending = c.a(trendingView, R.id.trending, "field 'trending'", TextView.class);
        trendingView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                magicalLyricalShortVideoList.calltrend();
            }
        });
        // Clicking allvideo calls callallvideo, which highlights that tab and reshuffles the list.
        View allVideoView = c.a(view, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
        magicalLyricalShortVideoList.allvideo = c.a(allVideoView, R.id.allvideo, "field 'allvideo'", TextView.class);
        allVideoView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                magicalLyricalShortVideoList.callallvideo();
            }
        });
        // Clicking popular calls callpopular, which highlights popular and clears the other two
        // tabs.
        View popularView = c.a(view, R.id.popular, "field 'popular' and method 'callpopular'");
        magicalLyricalShortVideoList.popular = c.a(popularView, R.id.popular, "field 'popular'", TextView.class);
        popularView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                magicalLyricalShortVideoList.callpopular();
            }
        });
    }
}
