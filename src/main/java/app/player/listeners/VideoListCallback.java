/*
 * Handles the template list response. A missing body goes to onFailure. Otherwise it closes the
 * progress dialog and stores the response and its template and category lists in the
 * MoPubBannerManager singleton. It then removes templates by title and builds the start screen.
 * onFailure only closes the dialog, cancels the call and logs the message.
 */
package app.player.listeners;

import android.util.Log;

import app.ads.MoPubBannerManager;
import app.model.TemplateDataResponse;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStart;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<TemplateDataResponse> {
    public final MagicalLyricalActivityStart activity;

    public VideoListCallback(MagicalLyricalActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TemplateDataResponse> call, Response<TemplateDataResponse> response) {
        // An error status carries no body; it is handled as a failed load.
        if (response.body() == null) {
            onFailure(call, new Throwable(response.message()));
            return;
        }
        // The dialog is closed before parsing, so it is gone even if a step below throws.
        activity.progressDialog.dismiss();
        Log.e("TAG", "" + response.raw().message());
        // If its data or the lists are null, this throws before setupViews and the screen is not
        // built.
        MoPubBannerManager.getInstance().config = response.body();
        MoPubBannerManager.getInstance().templates = MoPubBannerManager.getInstance().config.getData().getTemplates();
        MoPubBannerManager.getInstance().categories = MoPubBannerManager.getInstance().config.getData().getCategories();
        try {
            // Removes any template whose title contains one of the four phrases, and contains is
            // case-sensitive. Example: with titles [Lockdown Song, Virus Beat, Love], i=0 removes
            // the first and i-- makes i equal -1. The loop raises i to 0, checks Virus Beat and
            // removes it. Love then sits at index 0 and is kept.
            for (int i = 0; i < MoPubBannerManager.getInstance().templates.size(); i++) {
                if (MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Corona") ||
                        MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Virus") ||
                        MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Tera Baap Aaya") ||
                        MoPubBannerManager.getInstance().templates.get(i).getTitle().contains("Lockdown")) {
                    MoPubBannerManager.getInstance().templates.remove(i);
                    i--;
                }
            }
        } catch (Exception ex) {
            // An exception here, such as one from a null title, stops the filter and leaves later
            // templates unchecked, but setupViews still runs.
            ex.printStackTrace();
        }
        activity.setupViews();
    }

    @Override
    public void onFailure(Call<TemplateDataResponse> call, Throwable throwable) {
        activity.progressDialog.dismiss();
        // Cancel marks the call as cancelled. This path also runs for responses that came back
        // with no body.
        call.cancel();
        Log.e("MagicalLyricalVideoList", "onFailure Message : " + throwable.getMessage());
    }
}
