/*
 * Opens the gameplay screen for a trending game after the interstitial countdown flow, passing the
 * GameItem as the "game" extra. The item is fetched from the adapter's list only inside
 * onAdDismissed, using the position stored when the row was bound.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityGamePlay;

public class TrendingGameClickListener implements View.OnClickListener {

    public final TrendingGameAdapter adapter;
    public final int position;

    public TrendingGameClickListener(TrendingGameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showWithCountdown(this.adapter.activity, new InterstitialAdManager.InterstitialDismissCallback() {
            @Override
            public void onAdDismissed() {
                Activity activity = adapter.activity;
                // The extra carries the GameItem object itself, so GameItem must be Serializable
                // or Parcelable for putExtra to accept it.
                activity.startActivity(new Intent(activity, MagicalLyricalActivityGamePlay.class)
                        .putExtra("game", adapter.games.get(position)));
            }
        });
    }
}
