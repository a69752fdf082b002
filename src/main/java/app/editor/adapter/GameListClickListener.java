/*
 * Opens the full game list screen when GameAdapter's "view more" tile is tapped, using the
 * adapter's activity to start it. Unlike a tile tap, no ad flow runs first.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityGameList;

public class GameListClickListener implements View.OnClickListener {

    public final GameAdapter adapter;

    public GameListClickListener(GameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Activity activity = adapter.activity;
        activity.startActivity(new Intent(activity, MagicalLyricalActivityGameList.class));
    }
}
