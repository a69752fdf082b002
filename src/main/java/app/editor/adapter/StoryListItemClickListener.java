package app.editor.adapter;

import android.view.View;

import app.model.MediaItem;

/**
 * Passes the tapped story to the story-list screen, which keeps its image and starts a gallery pick
 * that ListCropStarter handles.
 */
public class StoryListItemClickListener implements View.OnClickListener {

    public final StoryListAdapter adapter;
    public final StoryListAdapter.StoryListViewHolder holder;

    public StoryListItemClickListener(StoryListAdapter adapter, StoryListAdapter.StoryListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StoryListAdapter.StoryListCallback callback = adapter.listener;
        if (callback != null) {
            MediaItem storyModel = adapter.stories.get(holder.getAdapterPosition());
            callback.onStoryClick(storyModel);
        }
    }
}
