/*
 * Opens the full video list screen when VideoAdapter's "view more" row is tapped, starting it from
 * the adapter's stored context. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK for
 * startActivity to succeed.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoList;

public class VideoListClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;

    public VideoListClickListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;
        context.startActivity(new Intent(context, MagicalLyricalVideoList.class));
    }
}
