package com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import app.api.ApiService;
import app.model.LabelSet;
import app.video.maker.util.VideoListTypeToken;

import e.z.v;

import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared state of the app: the server addresses from the splash screen, the screens' flags, and
 * the video feeds and liked videos that the short and funny players share.
 */
public class Constant {

    public interface LoadListener {
        void onLoaded(boolean result);
    }

    public interface VideosCallback {
        void onResult(boolean ok);
    }

    public static Constant instance;

    public String myHost;
    public String myPath;
    public String funnyVideo;
    public String hotHost;
    public String hotPath;
    public TextView progressText;
    public AlertDialog progressDialog;

    public static boolean isPopularFilter;
    public static int selectedIndex;
    public static ArrayList<Integer> selectedItems = new ArrayList<>();
    public static boolean isVideoMode;
    /**
     * Set once a story's photo is cropped; the story editor then loads the story's template.
     */
    public static boolean isTemplateMode;
    public static String ImageBase64String;

    /**
     * The hot feed, a page appended at a time; players and grids hold this same list.
     */
    public static ArrayList<LabelSet> videoList = new ArrayList<>();
    /**
     * Liked videos, saved as JSON under the preference "MyObject".
     */
    public static ArrayList<LabelSet> likedVideoList = new ArrayList<>();
    public static ArrayList<LabelSet> funnyVideos = new ArrayList<>();
    /**
     * True while a page of the hot feed is on its way, so a page is never asked for twice.
     */
    public static boolean loading;

    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    /**
     * Reads the liked videos saved by an earlier run into likedVideoList, in place, unless it
     * already holds some.
     */
    public static void init(Activity activity) {
        if (!likedVideoList.isEmpty()) {
            return;
        }
        String json = PreferenceManager.getDefaultSharedPreferences(activity).getString("MyObject", "");
        if (!json.equals("")) {
            ArrayList<LabelSet> saved = new Gson().fromJson(json, new VideoListTypeToken().getType());
            likedVideoList.addAll(saved);
        }
    }

    /**
     * Appends the next page of the hot feed to videoList and calls back on the main thread. Once
     * the feed has nothing new, or the request fails, there is no call back.
     */
    public static void loadVideos(final LoadListener listener, Activity activity) throws UnsupportedEncodingException, JSONException {
        if (loading) {
            return;
        }
        loading = true;
        String url = getInstance().hotHost + getInstance().hotPath + "?offset=" + videoList.size();
        v.c().create(ApiService.class).sendRequest(url).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                loading = false;
                List<LabelSet> page = videos(response.body());
                if (page != null && !page.isEmpty()) {
                    videoList.addAll(page);
                    listener.onLoaded(true);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable throwable) {
                loading = false;
            }
        });
    }

    public static void fetchVideos(final VideosCallback callback, Activity activity) throws UnsupportedEncodingException, JSONException {
        loadVideos(new LoadListener() {
            @Override
            public void onLoaded(boolean result) {
                callback.onResult(result);
            }
        }, activity);
    }

    /**
     * Fills funnyVideos, in place, from the funny feed, for the funny player to open on.
     */
    public static void loadFunnyVideos() {
        v.c().create(ApiService.class).sendRequest(getInstance().funnyVideo).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                List<LabelSet> videos = videos(response.body());
                if (videos != null) {
                    funnyVideos.clear();
                    funnyVideos.addAll(videos);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable throwable) {
            }
        });
    }

    /**
     * A feed's answer, as Retrofit hands it over untyped, read as videos.
     */
    private static List<LabelSet> videos(Object body) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(body), new VideoListTypeToken().getType());
    }

    public boolean isLiked(LabelSet video) {
        for (LabelSet liked : likedVideoList) {
            if (liked.firstText.equals(video.firstText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Likes or unlikes the video, saves the liked list and returns whether it is now liked.
     */
    public boolean toggleLike(final LabelSet video, Activity activity) {
        boolean liked = !isLiked(video);
        if (liked) {
            likedVideoList.add(video);
        } else {
            likedVideoList.removeIf(saved -> saved.firstText.equals(video.firstText));
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MyObject", new Gson().toJson(likedVideoList)).apply();
        return liked;
    }

    /**
     * Shows a dialog that only hideProgress closes, with progressText for the caller to fill.
     */
    public void showProgress(Activity activity) {
        progressText = new TextView(activity);
        progressText.setPadding(64, 64, 64, 64);
        progressDialog = new AlertDialog.Builder(activity).setView(progressText).setCancelable(false).create();
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
