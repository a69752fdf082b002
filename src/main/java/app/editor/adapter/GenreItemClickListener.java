package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStart;

import app.model.Category;

/**
 * Passes the tapped genre to the home screen's genre click handler.
 */
public class GenreItemClickListener implements View.OnClickListener {

    public final GenreAdapter adapter;
    public final GenreAdapter.GenreViewHolder holder;

    public GenreItemClickListener(GenreAdapter adapter, GenreAdapter.GenreViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GenreAdapter.GenreCallback callback = adapter.listener;
        if (callback != null) {
            // The position is read at click time. A non-null listener must be that handler type,
            // or the cast throws.
            Category category = adapter.genres.get(holder.getAdapterPosition());
            ((MagicalLyricalActivityStart.GenreClickHandler) callback).onGenreClick(category);
        }
    }
}
