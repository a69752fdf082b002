package app.editor.adapter;

import android.view.View;

import app.model.MediaItem;

/**
 * Passes the tapped story to the home screen, which keeps its image and starts a gallery pick that
 * CropStarter handles.
 */
public class StoryItemClickListener implements View.OnClickListener {

    public final StoryAdapter adapter;
    public final StoryAdapter.StoryViewHolder holder;

    public StoryItemClickListener(StoryAdapter adapter, StoryAdapter.StoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StoryAdapter.StoryCallback callback = adapter.listener;
        if (callback != null) {
            MediaItem storyModel = adapter.stories.get(holder.getAdapterPosition());
            callback.onStoryClick(storyModel);
        }
    }
}
