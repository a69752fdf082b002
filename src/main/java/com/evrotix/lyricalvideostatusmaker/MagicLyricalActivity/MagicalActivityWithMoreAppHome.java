/*
 * Wires the two entry buttons at once, then fills the slider and list only when the more-apps call
 * answers; setupViews needs the views found in onCreate, and loadMoreApps needs apiService set
 * first.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rd.PageIndicatorView;

import e.z.v;

import app.api.ApiService;
import app.editor.adapter.BannerSliderAdapter;
import app.editor.adapter.MoreAppAdapter;
import app.model.AppInfo;
import app.model.Channel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen and task root: a slider of banner apps, the more-apps list, and the entries to the
 * lyrical dashboard and to My videos. Banners and apps are one list from the server's more-apps.
 */
public class MagicalActivityWithMoreAppHome extends AppCompatActivity {

    /**
     * Apps with a banner, shared with the dashboard's slider.
     */
    public static ArrayList<AppInfo> bannerAds = new ArrayList<>();
    /**
     * Replaced, not refilled, on each answer, and read only when setupViews builds the list
     * adapter.
     */
    public ArrayList<Channel> moreApps = new ArrayList<>();

    public LoopingViewPager bannerPager;
    public PageIndicatorView pagerIndicator;
    public RecyclerView moreAppRecycler;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app_home);
        bannerPager = findViewById(R.id.banner_pager);
        pagerIndicator = findViewById(R.id.pager_indicator);
        moreAppRecycler = findViewById(R.id.more_app_recycler);
        moreAppRecycler.setLayoutManager(new LinearLayoutManager(this));

        bannerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with the slider; position is the page the pager reports.
                pagerIndicator.setSelected(position);
            }
        });

        findViewById(R.id.btn_lyrical_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MagicalActivityWithMoreAppHome.this, MagicalLyricalActivityStart.class));
            }
        });

        findViewById(R.id.btn_my_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MagicalActivityWithMoreAppHome.this, MagicalLyricalVideoDownload.class));
            }
        });

        // Created before loadMoreApps runs, since that call uses it straight away.
        apiService = v.c().create(ApiService.class);
        loadMoreApps();
    }

    /**
     * Reads the more-apps answer twice with Gson: as the banner apps and as the list's channels.
     */
    public void loadMoreApps() {
        apiService.sendRequest("more-apps").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // With no body the views get no adapters and the screen stays empty; there is no
                // retry.
                if (response.body() == null) {
                    return;
                }
                Gson gson = new Gson();
                // The body arrives as a generic object, so it is written to JSON and read again
                // into the typed lists.
                String json = gson.toJson(response.body());
                // bannerAds is cleared and refilled in place, not reassigned, so any screen
                // holding the same list sees the new apps.
                bannerAds.clear();
                bannerAds.addAll(gson.<ArrayList<AppInfo>>fromJson(json, new TypeToken<ArrayList<AppInfo>>() {}.getType()));
                // The same JSON array is read as channels too; fields a Channel lacks are skipped
                // by Gson.
                moreApps = gson.fromJson(json, new TypeToken<ArrayList<Channel>>() {}.getType());
                // Retrofit on Android runs this callback on the main thread, so views can be
                // touched here.
                setupViews();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Nothing is shown on failure; the slider and list stay empty.
                call.cancel();
            }
        });
    }

    public void setupViews() {
        bannerPager.setAdapter(new BannerSliderAdapter(this, bannerAds, true));
        // Read after setAdapter so the count matches the new banner list.
        pagerIndicator.setCount(bannerPager.getIndicatorCount());
        moreAppRecycler.setAdapter(new MoreAppAdapter(this, moreApps));
    }

    /**
     * Asks before leaving the app.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setView(R.layout.dialog_exit_screen)
                .setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the exit button closes the screen; cancel passes no listener and
                        // just dismisses.
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
