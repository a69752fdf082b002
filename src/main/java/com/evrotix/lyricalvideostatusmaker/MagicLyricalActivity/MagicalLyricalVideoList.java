package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;

import e.z.v;

import app.ads.MoPubBannerManager;
import app.api.ApiService;
import app.binding.layout.MainActivityBinding;
import app.editor.adapter.VideoGridAdapter;
import app.model.Template;
import app.model.TemplateDataResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists templates in a two-column grid with four sort orders. Fetched categories and templates live
 * on the MoPubBannerManager singleton, so the screen's first load reuses them instead of fetching
 * again.
 */
public class MagicalLyricalVideoList extends AppCompatActivity implements VideoGridAdapter.VideoSelectListener {

    static {
        // Runs once when the class is loaded, before any call to getdata(). Without it the native
        // method cannot be resolved.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native-lib. loadVideos stores its result as the singleton's adTag before each
     * fetch.
     */
    public native String getdata();

    public StaggeredGridLayoutManager layoutManager;
    public VideoGridAdapter adapter;
    /**
     * Reassigned on every onCreate and onResume, so it refers to the instance last shown, and
     * cleared when that instance is destroyed. onVideoSelected and the adapter go through it.
     */
    public static MagicalLyricalVideoList currentActivity;

    public MainActivityBinding binding;
    public PopupWindow filterPopup;
    /**
     * Sent with the template request. Only the four sort buttons change it, to "newest", "oldest",
     * "popular" or "random".
     */
    public String sortOrder = "newest";

    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        currentActivity = this;

        LinearLayout layoutBanner = findViewById(R.id.Llbanner);
        // Emptied first. The banner is added only when the callback delivers it.
        layoutBanner.removeAllViews();

        MoPubBannerManager.getInstance().loadBanner(this, new MoPubBannerManager.BannerCallback() {
            @Override
            public void onBannerReady(View banner) {
                layoutBanner.addView(banner);
            }
        });

        apiService = v.c().create(ApiService.class);
        // When v.f reports false, no request is made. Templates from an earlier load are shown;
        // without them the offline view appears with its retry button.
        if (v.f(MagicalLyricalVideoList.this)) {
            loadVideos(false, sortOrder);
        } else {
            ArrayList<Template> templateDataArrayList = MoPubBannerManager.getInstance().templates;
            if (templateDataArrayList == null || templateDataArrayList.size() == 0) {
                binding.content.contentHome.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
            } else {
                setupRecyclerView();
            }
        }


        binding.content.contentHome.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Passes true so the swipe spinner, not the progress bar, tracks this load.
        binding.content.contentHome.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos(true, sortOrder);
            }
        });

        binding.content.categoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until categories have been loaded and are non-empty.
                if (MoPubBannerManager.getInstance().categories != null && MoPubBannerManager.getInstance().categories.size() > 0) {
                    Intent intent = new Intent(MagicalLyricalVideoList.this, MagicalLyricalCategoryList.class);
                    intent.putExtra("categoryList", MoPubBannerManager.getInstance().categories);
                    startActivity(intent);
                }
            }
        });

        binding.content.contentHome.noInternetLayout.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offline view is hidden only when the check passes; otherwise the tap has no
                // effect.
                if (v.f(MagicalLyricalVideoList.this)) {
                    binding.content.contentHome.noInternetLayout.rootLayout.setVisibility(View.GONE);
                    loadVideos(false, sortOrder);
                }
            }
        });

        binding.content.layoutRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each sort button shows only its own check mark. The marks change whether or not
                // the load succeeds.
                sortOrder = "random";
                binding.content.tvlatest.setVisibility(View.GONE);
                binding.content.tvold.setVisibility(View.GONE);
                binding.content.tvpopular.setVisibility(View.GONE);
                binding.content.tvrandom.setVisibility(View.VISIBLE);
                loadVideos(false, sortOrder);
            }
        });

        binding.content.layoutPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortOrder = "popular";
                loadVideos(false, sortOrder);
                binding.content.tvlatest.setVisibility(View.GONE);
                binding.content.tvold.setVisibility(View.GONE);
                binding.content.tvpopular.setVisibility(View.VISIBLE);
                binding.content.tvrandom.setVisibility(View.GONE);
            }
        });

        binding.content.layoutLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortOrder = "newest";
                loadVideos(false, sortOrder);
                binding.content.tvlatest.setVisibility(View.VISIBLE);
                binding.content.tvold.setVisibility(View.GONE);
                binding.content.tvpopular.setVisibility(View.GONE);
                binding.content.tvrandom.setVisibility(View.GONE);

            }
        });

        binding.content.layoutOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortOrder = "oldest";
                loadVideos(false, sortOrder);
                binding.content.tvlatest.setVisibility(View.GONE);
                binding.content.tvold.setVisibility(View.VISIBLE);
                binding.content.tvpopular.setVisibility(View.GONE);
                binding.content.tvrandom.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Fetches when the cached template list is empty or the grid is already shown, as for a sort
     * or a refresh. Otherwise, on the first load, it builds the grid from the cache, and order is
     * not sent anywhere.
     */
    public void loadVideos(boolean pullToRefresh, String order) {
        // Assumes templates is non-null.
        if (adapter != null || MoPubBannerManager.getInstance().templates.size() == 0) {
            MoPubBannerManager.getInstance().adTag =getdata();
            if (pullToRefresh) {
                binding.content.contentHome.swipeRefresh.setRefreshing(true);
            } else {
                binding.content.contentHome.progressBar.setVisibility(View.VISIBLE);
            }

            ArrayList<Template> list = MoPubBannerManager.getInstance().templates;
            // Touches stay blocked during the request unless templates are already held. Every
            // completion path below clears the block.
            if (list != null && list.size() > 0) {
                setTouchBlocked(false);
            } else {
                setTouchBlocked(true);
            }

            Call<TemplateDataResponse> call = apiService.getTemplates(order);
            call.enqueue(new Callback<TemplateDataResponse>() {
                @Override
                public void onResponse(Call<TemplateDataResponse> call, Response<TemplateDataResponse> response) {
                    // An error status carries no body; it is handled as a failed load.
                    if (response.body() == null) {
                        onFailure(call, new Throwable(response.message()));
                        return;
                    }
                    binding.content.contentHome.noInternetLayout.rootLayout.setVisibility(View.GONE);
                    Log.e("TAG", "" + response.raw().message());
                    MoPubBannerManager.getInstance().config = response.body();
                    // Templates and categories both come from the same response and replace any
                    // earlier lists, as VideoListCallback fills them.
                    MoPubBannerManager.getInstance().templates = MoPubBannerManager.getInstance().config.getData().getTemplates();

                    MoPubBannerManager.getInstance().categories = MoPubBannerManager.getInstance().config.getData().getCategories();
                    try {
                        // Drops templates whose title contains any of the four listed substrings.
                        // i-- revisits the slot the next item slid into. For example, removing
                        // index 2 of [A,B,X,C] puts C at 2, and i-- then i++ checks index 2 again.
                        for (int i = 0; i < MoPubBannerManager.getInstance().templates.size(); i++) {
                            if (MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Corona") ||
                                    MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Virus") ||
                                    MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Tera Baap Aaya") ||
                                    MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Lockdown")) {
                                MoPubBannerManager.getInstance().templates.remove(i);
                                i--;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setupRecyclerView();
                    if (pullToRefresh) {
                        binding.content.contentHome.swipeRefresh.setRefreshing(false);
                    } else {
                        binding.content.contentHome.progressBar.setVisibility(View.GONE);
                    }
                    setTouchBlocked(false);
                }

                @Override
                public void onFailure(Call<TemplateDataResponse> call, Throwable t) {
                    // A failed pull-to-refresh only stops the spinner. The offline view is shown
                    // only for non-refresh loads.
                    call.cancel();
                    if (pullToRefresh) {
                        binding.content.contentHome.swipeRefresh.setRefreshing(false);
                    } else {
                        binding.content.contentHome.progressBar.setVisibility(View.GONE);
                    }
                    Log.e("MagicalLyricalVideoList", "onFailure Message : " + t.getMessage());
                    if (!pullToRefresh) {
                        binding.content.contentHome.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
                    }
                    setTouchBlocked(false);
                }
            });
        } else {
            // Cached path, first load only: no request is made, and the loading indicators and
            // touch block are reset at once.
            setupRecyclerView();

            if (pullToRefresh) {
                binding.content.contentHome.swipeRefresh.setRefreshing(false);
            } else {
                binding.content.contentHome.progressBar.setVisibility(View.GONE);
            }
            setTouchBlocked(false);
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches. It must be cleared on every finish
     * path or the screen stays unresponsive.
     */
    public void setTouchBlocked(boolean blocked) {
        if (blocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    public void setupRecyclerView() {
        if (MoPubBannerManager.getInstance().templates != null) {
            this.layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            this.binding.content.contentHome.recyclerView.setLayoutManager(this.layoutManager);

            // A fresh layout manager and adapter are installed on every call, built over the
            // shared template list.
            adapter = new VideoGridAdapter(MoPubBannerManager.getInstance().templates, currentActivity, this);
            this.binding.content.contentHome.recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onVideoSelected(int position, Template video) {

        Intent intent = new Intent(currentActivity, MagicalLyricalVideoDownloadPlayer.class);
        // If the player is already in the task, the activities above it are cleared and the player
        // is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("video_object", new Gson().toJson(video));
        currentActivity.startActivity(intent);
    }

    public final void showFilterPopup() {
        try {
            // Initialize a new instance of LayoutInflater service
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // Inflate the custom layout/view
            View customView = inflater.inflate(R.layout.layout_filter_popup, null);

            LinearLayout randomLayout = customView.findViewById(R.id.layout_random);
            LinearLayout popularLayout = customView.findViewById(R.id.layout_popular);
            LinearLayout latestLayout = customView.findViewById(R.id.layout_latest);
            LinearLayout oldestLayout = customView.findViewById(R.id.layout_oldest);

            // A row closes the popup and does what the sort bar's row with the same id does.
            View.OnClickListener rowListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    findViewById(view.getId()).performClick();
                }
            };
            randomLayout.setOnClickListener(rowListener);
            popularLayout.setOnClickListener(rowListener);
            latestLayout.setOnClickListener(rowListener);
            oldestLayout.setOnClickListener(rowListener);

            // Initialize a new instance of popup window
            filterPopup = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // Focusable so the popup receives key events such as back.
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(false);

            // Placed from the window's top-right corner. The y offset is the toolbar height plus
            // v.a(20.0), so the popup opens below the toolbar.
            filterPopup.showAtLocation(
                    binding.content.imgFilter, // Location to display popup window
                    Gravity.TOP | Gravity.RIGHT, // Exact position of layout to display popup
                    v.a(15.0), // X offset
                    binding.content.toolbar.getHeight() + v.a(20.0) // Y offset
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_filter:
                showFilterPopup();
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

}
