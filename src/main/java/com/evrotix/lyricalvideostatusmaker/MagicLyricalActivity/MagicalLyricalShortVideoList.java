/*
 * Shows short videos from the shared Constant.videoList in a two-column grid and opens the player
 * for a tapped item once an interstitial ad is closed. onCreate restores the liked-video list from
 * the default preferences key "MyObject", attaches an adapter over Constant.videoList, then asks
 * Constant.loadVideos to fill it, and the adapter is notified when loading ends. The three tab
 * handlers highlight one tab and shuffle the same list in place, so the tabs differ only in the
 * order shown. Views and tab clicks are bound by the generated ViewBinding class when
 * ButterKnife.bind runs.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import app.ads.InterstitialAdManager;
import app.ads.MoPubBannerManager;
import app.editor.adapter.ShortVideoAdapter;
import app.video.maker.util.VideoListTypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Collections;

import org.json.JSONException;

public class MagicalLyricalShortVideoList extends AppCompatActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; null before that call and after unbind.
     */
    public RecyclerView RvVideoList;
    public TextView trending;
    public TextView allvideo;
    public TextView popular;

    public GridLayoutManager layoutManager;
    public ShortVideoAdapter adapter;
    public ShortVideoAdapter.VideoListener itemListener;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);
        ButterKnife.bind(this);
        activity = this;

        // Clearing first means that when nothing is stored the list ends empty; when JSON is
        // stored, the list object is replaced, not refilled.
        Constant.likedVideoList.clear();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("MyObject", "");
        // A type token carries the full generic list type, which Gson needs because erasure drops
        // it at runtime.
        Type type = new VideoListTypeToken().getType();
        if (!json.equals("")) {
            Constant.likedVideoList = gson.fromJson(json, type);
        }
        itemListener = new ShortVideoAdapter.VideoListener() {
            @Override
            public void onVideoSelected(int position) {
                // The player starts only from onAdDismissed, so it opens after the ad closes; the
                // tapped adapter position is passed as the "position" extra.
                InterstitialAdManager.getInstance()
                        .showWithCountdown(MagicalLyricalShortVideoList.this, new InterstitialAdManager.InterstitialDismissCallback() {
                            @Override
                            public void onAdDismissed() {
                                Intent i = new Intent(activity, MagicalLyricalShortVideoPlayer.class);
                                i.putExtra("position", position);
                                startActivity(i);
                            }
                        });
            }

        };
        layoutManager = new GridLayoutManager(activity, 2);
        RvVideoList.setLayoutManager(layoutManager);
        // The adapter keeps the Constant.videoList reference, so in-place changes such as
        // shuffling appear after notifyDataSetChanged.
        adapter = new ShortVideoAdapter(this, itemListener, Constant.videoList);
        RvVideoList.setAdapter(adapter);
        // Called after setAdapter because the load callback notifies the adapter.
        refreshVideos();
        final LinearLayout bannerLayout = findViewById(R.id.banner1);
        bannerLayout.removeAllViews();
        MoPubBannerManager.getInstance().loadBanner(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View view) {
                bannerLayout.addView(view);
            }
        });
    }


    /**
     * The boolean passed to onLoaded is ignored and the grid refreshes either way; encoding and
     * JSON errors are only printed, leaving the grid as it was.
     */
    public void refreshVideos() {
        try {
            Constant.loadVideos(new Constant.LoadListener() {
                @Override
                public void onLoaded(boolean result) {
                    adapter.notifyDataSetChanged();
                }
            }, MagicalLyricalShortVideoList.this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The chosen tab gets the bubble drawable and the other two a fully transparent background, so
     * exactly one tab looks selected.
     */
    public void highlightTab(View selectedTab, View unselectedTab, View otherUnselectedTab) {
        selectedTab.setBackgroundResource(R.drawable.buble);
        unselectedTab.setBackgroundColor(Color.parseColor("#00000000"));
        otherUnselectedTab.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Runs the same load and refresh as refreshVideos.
     */
    public void reloadVideos() {
        try {
            Constant.loadVideos(new Constant.LoadListener() {
                @Override
                public void onLoaded(boolean result) {
                    adapter.notifyDataSetChanged();
                }
            }, MagicalLyricalShortVideoList.this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void callallvideo() {
        highlightTab(allvideo, trending, popular);
        // Shuffles the shared list in place, which also changes the order any other holder of the
        // list sees.
        Collections.shuffle(Constant.videoList);
        adapter.notifyDataSetChanged();
    }

    public void callpopular() {
        highlightTab(popular, trending, allvideo);
        Collections.shuffle(Constant.videoList);
        adapter.notifyDataSetChanged();
    }

    public void calltrend() {
        highlightTab(trending, allvideo, popular);
        Collections.shuffle(Constant.videoList);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
