package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryList;

import app.model.MediaItem;

import app.player.listeners.ListCropStarter;

/**
 * Stores the tapped story's image on the story-list activity, then starts a gallery pick that
 * ListCropStarter handles.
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
            holder.getAdapterPosition();
            MediaItem storyModel = adapter.stories.get(holder.getAdapterPosition());
            MagicalLyricalActivityStoryList.StoryClickHandler target = (MagicalLyricalActivityStoryList.StoryClickHandler) callback;
            // The image is stored before the picker starts. A non-null listener must be
            // MagicalLyricalActivityStoryList.StoryClickHandler, or the cast throws.
            target.activity.storyImage = storyModel.getImage();
            h.k.a.a.a(target.activity).a(h.k.a.b.GALLERY).a(new ListCropStarter(target));
        }
    }
}
