/*
 * Builds the home screen: a banner pager plus horizontal lists of genres, template videos, games,
 * story categories and stories, with buttons that open other screens. onCreate sets the layout
 * managers, creates the API service, wires the banner and buttons, and calls loadTemplates last.
 * loadTemplates either builds the views from the cached template list or starts a network fetch
 * through VideoListCallback. setupViews fills the adapters from shared singleton lists and the
 * bundled story.json asset, loading games over the network when none are cached. Genre, template
 * and story-category clicks, the crop result and onClick all wait for an interstitial countdown to
 * be dismissed before starting the next screen.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.evrotix.lyricalvideostatusmaker.BaseApp;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity.MbitQuameBexVideoPlayer;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.yalantis.ucrop.UCrop;

import e.z.v;

import app.ads.AdLoaderDialog;
import app.ads.InterstitialAdManager;
import app.ads.MoPubBannerManager;
import app.api.ApiService;
import app.binding.layout.ActivityStartBinding;
import app.editor.adapter.CategoryAdapter;
import app.editor.adapter.GenreAdapter;
import app.editor.adapter.GameAdapter;
import app.editor.adapter.SliderAdapter;
import app.editor.adapter.StoryAdapter;
import app.editor.adapter.VideoAdapter;
import app.model.Category;
import app.model.MediaItem;
import app.model.PublisherGames;
import app.model.Template;
import app.player.listeners.CropStarter;
import app.player.listeners.VideoListCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MagicalLyricalActivityStart extends AppCompatActivity {

    /**
     * Holds the views of activity_start; onCreate assigns it first, and every other method reads
     * its recyclers.
     */
    public ActivityStartBinding binding;

    public GenreAdapter genreAdapter;
    public VideoAdapter videoAdapter;
    public ProgressDialog progressDialog;
    /**
     * Set only inside onClick: 3 for the short-video and trend buttons, 5 for hot, 4 for popular
     * and 6 for funny.
     */
    public int listType;

    public CategoryAdapter storyCategoryAdapter;
    public StoryAdapter storyAdapter;
    public ApiService apiService;
    /**
     * Written when a story is tapped and read in onActivityResult after the picker and crop
     * finish, so it must outlive those asynchronous steps.
     */
    public String storyImage = "";
    public SliderAdapter sliderAdapter;

    /**
     * The sort key passed to loadTemplates at the end of onCreate.
     */
    public String sortOrder = "newest";

    /**
     * Filled from the "data" array of story.json in setupViews and sent whole to the story
     * category screen as the "data" extra.
     */
    public ArrayList<MediaItem> storyCategories = new ArrayList<>();

    static {
        // Loads the native library that implements GameList; it runs once, when the class is first
        // initialised.
        System.loadLibrary("native-lib");
    }

    /**
     * Native method whose returned string is the only argument passed to fetchGames.
     */
    public native String GameList();

    /**
     * Fetches the games asynchronously, replaces the shared games list with the response and binds
     * a GameAdapter to the games recycler.
     */
    public void loadGameList() {
        apiService.fetchGames(GameList()).enqueue(new Callback<PublisherGames>() {
            @Override
            public void onResponse(Call<PublisherGames> call, Response<PublisherGames> response) {
                try {
                    // The dialog is only created when loadTemplates takes the fetch path. When
                    // loadGameList is reached from the cached branch, the dialog may never have
                    // been set, hence the null check.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Clearing before addAll leaves the shared list holding only this response. If
                    // the body is null, addAll throws after the clear, so the list stays empty and
                    // the catch below only prints the error.
                    MoPubBannerManager.getInstance().games.clear();
                    MoPubBannerManager.getInstance().games.addAll(response.body().getGames());

                    binding.gamesRecycler.setAdapter(new GameAdapter(MagicalLyricalActivityStart.this, MoPubBannerManager.getInstance().games));
                }
                catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PublisherGames> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On a failed request the dialog is dismissed and the call cancelled; the games
                // recycler gets no adapter.
                call.cancel();
            }
        });
    }

    /**
     * Templates are fetched only while the shared templates cache is empty. Otherwise the views
     * are built straight from cached data. On the fetch path, setupViews is not called from here.
     */
    public void loadTemplates(String sortBy) {
        if (MoPubBannerManager.getInstance().templates.size() == 0) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading");
            progressDialog.show();

            apiService.getTemplates(sortBy).enqueue(new VideoListCallback(this));
            
        } else {
            setupViews();
        }
    }

    /**
     * Binds every list. Games come from the shared cache, or from loadGameList when the cache is
     * empty; genres and templates are bound to the shared lists; story categories and stories are
     * parsed from the asset.
     */
    public void setupViews() {
        if (MoPubBannerManager.getInstance().games.size() == 0) {
            loadGameList();
        } else {
            binding.gamesRecycler.setAdapter(new GameAdapter(MagicalLyricalActivityStart.this, MoPubBannerManager.getInstance().games));
        }
        // A genre tap opens the category-wise video screen with the tapped Category as the
        // "categoryObject" extra.
        genreAdapter = new GenreAdapter(this, MoPubBannerManager.getInstance().categories, null, new GenreAdapter.GenreCallback() {
            @Override
            public void onCategoryClick(Category category) {
                InterstitialAdManager.getInstance().showWithCountdown(MagicalLyricalActivityStart.this, new InterstitialAdManager.InterstitialDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalCategoryWiseVideo.class).putExtra("categoryObject", category));
                    }
                });
            }
        });
        // A template tap sends the Template to the download player as a Gson JSON string under
        // "video_object".
        videoAdapter = new VideoAdapter(MoPubBannerManager.getInstance().templates, this, new VideoAdapter.VideoCallback() {
            @Override
            public void onVideoClick(int position, final Template video) {
                InterstitialAdManager.getInstance().showWithCountdown(MagicalLyricalActivityStart.this, new InterstitialAdManager.InterstitialDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        Intent intent = new Intent(MagicalLyricalActivityStart.this, MagicalLyricalVideoDownloadPlayer.class);
                        // With CLEAR_TOP, if a download player is already in the task, the
                        // activities above it are closed instead of another copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("video_object", new Gson().toJson(video));
                        startActivity(intent);
                    }
                });
            }
        });
        binding.genresRecycler.setAdapter(genreAdapter);
        binding.videosRecycler.setAdapter(videoAdapter);
        try {
            // Each element of "data" is turned back into a string and deserialized by Gson; for
            // example, an array of three objects adds three MediaItem entries.
            JSONObject storyObject = new JSONObject(loadStoryJson());
            JSONArray storiesArray = storyObject.getJSONArray("data");
            for (int i = 0; i < storiesArray.length(); i++) {
                JSONObject categoryObject = storiesArray.getJSONObject(i);
                MediaItem category = new Gson().fromJson(categoryObject.toString(), MediaItem.class);
                storyCategories.add(category);
            }
            // With an empty array no story adapters are created, and the story category button in
            // onCreate does nothing.
            if (storyCategories.size() > 0) {
                storyCategoryAdapter = new CategoryAdapter(this, storyCategories, new CategoryAdapter.CategoryCallback() {
                    @Override
                    public void onCategoryClick(final MediaItem item) {
                        InterstitialAdManager.getInstance().showWithCountdown(MagicalLyricalActivityStart.this, new InterstitialAdManager.InterstitialDismissCallback() {
                            @Override
                            public void onAdDismissed() {
                                // The tapped category's stories and its name go to the story list
                                // screen as "data" and "title", which it reads back with
                                // getSerializableExtra and getStringExtra.
                                final ArrayList<MediaItem> stories = item.getData();
                                startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalActivityStoryList.class).putExtra("data", stories).putExtra("title", item.getName()));
                            }
                        });
                    }
                });
                // The stories strip shows the items of index 1, so the file needs at least two
                // categories. The shared stories list is cleared first, so reopening the screen does
                // not repeat the stories.
                MoPubBannerManager.getInstance().stories.clear();
                MoPubBannerManager.getInstance().stories.addAll(storyCategories.get(1).getData());
                binding.storyCategoriesRecycler.setAdapter(storyCategoryAdapter);
                storyAdapter = new StoryAdapter(MoPubBannerManager.getInstance().stories, this, new StoryAdapter.StoryCallback() {
                    @Override
                    public void onStoryClick(MediaItem story) {
                        // The story's image is the template the editor opens with as "position".
                        storyImage = story.getImage();
                        // The picked gallery image is handed to CropStarter; onActivityResult
                        // below acts only on a UCrop.REQUEST_CROP result.
                        RxImagePicker.with(MagicalLyricalActivityStart.this).requestImage(Sources.GALLERY).subscribe(new CropStarter(MagicalLyricalActivityStart.this));
                    }
                });
                binding.storiesRecycler.setAdapter(storyAdapter);
            }
        } catch (JSONException e) {
            // A JSON error leaves the story recyclers without adapters, while the genre, video and
            // game lists are already bound.
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole story.json asset into a buffer sized from available() and decodes it as
     * UTF-8; on an IOException it prints the error and returns null.
     */
    public String loadStoryJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("story.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than the crop request, are
        // ignored.
        if (resultCode == RESULT_OK) {
            // After a uCrop result, stores the cropped URI in BaseApp and sets isTemplateMode
            // before opening the editor with "position" and request code 99.
            if (requestCode == UCrop.REQUEST_CROP) {
                InterstitialAdManager.getInstance().showWithCountdown(MagicalLyricalActivityStart.this, new InterstitialAdManager.InterstitialDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        BaseApp.instance.imageUri = UCrop.getOutput(data);
                        Constant.isTemplateMode = true;
                        Intent startIntent = new Intent(MagicalLyricalActivityStart.this, MagicalLyricalActivityStoryEditor.class);
                        startIntent.putExtra("position", storyImage);
                        startActivityForResult(startIntent, 99);
                    }
                });
            }
        }
    }

    /**
     * Resets the shared Constant flags before the ad, so each button starts in video mode with no
     * selection; only the hot and popular cases set isPopularFilter back to true.
     */
    public void onClick(final View view) {
        Constant.isPopularFilter = false;
        Constant.selectedIndex = 0;
        Constant.selectedItems.clear();
        Constant.isVideoMode = true;
        InterstitialAdManager.getInstance().showWithCountdown(MagicalLyricalActivityStart.this, new InterstitialAdManager.InterstitialDismissCallback() {
            @Override
            public void onAdDismissed() {
                switch (view.getId()) {
                    case R.id.btn_tiktokvideo:
                    case R.id.btn_Trend_video:
                        listType = 3;
                        startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalShortVideoList.class));
                        break;
                    case R.id.btn_hot_video:
                        Constant.isPopularFilter = true;
                        listType = 5;
                        startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalShortVideoList.class));
                        break;
                    case R.id.btn_popular_video:
                        Constant.isPopularFilter = true;
                        listType = 4;
                        startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalShortVideoList.class));
                        break;
                    case R.id.btn_funnyvideo:
                        listType = 6;
                        if (Constant.funnyVideos.size() > 0) {
                            // Shuffling the shared funny video list in place gives the player a
                            // new order on each visit.
                            Collections.shuffle(Constant.funnyVideos);
                        }
                        startActivity(new Intent(MagicalLyricalActivityStart.this, MbitQuameBexVideoPlayer.class));
                        break;
                    // This button only shows the ad loader dialog; it opens no screen, and unknown
                    // ids do nothing.
                    case R.id.btnPlay:
                        AdLoaderDialog.getInstance().showLoader(MagicalLyricalActivityStart.this);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the layout managers below are attached to its recyclers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);

        binding.genresRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.videosRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.gamesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.storyCategoriesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.storiesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // apiService has to exist before loadTemplates runs at the end of onCreate.
        apiService = v.c().create(ApiService.class);

        // slider banner
        sliderAdapter = new SliderAdapter(this, MagicalActivityWithMoreAppHome.bannerAds, true);
        // The slider uses the static bannerAds list of the more-app home activity.
        binding.bannerPager.setAdapter(sliderAdapter);
        // The indicator's dot count comes from the pager, and onPageSelected below keeps the
        // highlighted dot matched to the current page.
        binding.pagerIndicator.setCount(binding.bannerPager.getIndicatorCount());
        binding.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.pagerIndicator.setSelected(position);
            }
        });

        // slider banner ends

        binding.categoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the category list with the shared categories as "categoryList", with no
                // interstitial first.
                startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalCategoryList.class).putExtra("categoryList", MoPubBannerManager.getInstance().categories));
            }
        });

        binding.gamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The games screen opens only once the shared games list has been filled by
                // loadGameList or an earlier visit.
                if (MoPubBannerManager.getInstance().games.size() > 0 ) {
                    startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalActivityGameList.class));
                }
            }
        });

        binding.storyCategoriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens once setupViews has parsed at least one story category.
                if (storyCategories.size() > 0 ) {
                    startActivity(new Intent(MagicalLyricalActivityStart.this, MagicalLyricalActivityStoryCategoryList.class).putExtra("data", storyCategories));
                }
            }
        });

        // Called last because setupViews, reached either directly or after the fetch, needs the
        // binding, the recyclers' layout managers and apiService.
        loadTemplates(sortOrder);
    }
}
