/*
 * Places the view delivered by MediumAdLoader into one LinearLayout and logs errors.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.MediumAdLoader;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryPreview;

public class LinearLayoutAdCallback implements MediumAdLoader.MediumAdCallback {
    public final LinearLayout layout;

    public LinearLayoutAdCallback(MagicalLyricalActivityStoryPreview activity, LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onViewReady(View view) {
        // Clearing first keeps a single ad view in the layout, even when a banner or fallback is
        // delivered more than once.
        layout.removeAllViews();
        layout.addView(view);
    }

    @Override
    public void onError(String message) {
        // The message may be empty, because MediumAdLoader reports unsupported sources with an
        // empty string.
        Log.d("error", message);
    }
}
