package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStart;

import app.model.MediaItem;

import app.player.listeners.CropStarter;

/**
 * Stores the tapped story's image on the home activity, then starts a gallery pick that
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
            holder.getAdapterPosition();
            MediaItem storyModel = adapter.stories.get(holder.getAdapterPosition());
            MagicalLyricalActivityStart.StoryClickHandler target = (MagicalLyricalActivityStart.StoryClickHandler) callback;
            // The story image is stored on the activity before the gallery pick is started.
            target.activity.storyImage = storyModel.getImage();
            // A non-null listener must be MagicalLyricalActivityStart.StoryClickHandler, or the
            // cast above throws.
            h.k.a.a.a(target.activity).a(h.k.a.b.GALLERY).a(new CropStarter(target));
        }
    }
}
