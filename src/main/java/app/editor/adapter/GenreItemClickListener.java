/*
 * Passes the Category under a tapped genre row to GenreAdapter's callback, and does nothing if no
 * callback was given.
 */
package app.editor.adapter;

import android.view.View;

import app.model.Category;

public class GenreItemClickListener implements View.OnClickListener {

    public final GenreAdapter adapter;
    public final GenreAdapter.GenreViewHolder holder;

    public GenreItemClickListener(GenreAdapter adapter, GenreAdapter.GenreViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read from the adapter on every tap instead of being captured, so a later change to the
        // field takes effect.
        GenreAdapter.GenreCallback callback = adapter.listener;
        if (callback != null) {
            // The position is read at click time.
            Category category = adapter.genres.get(holder.getAdapterPosition());
            callback.onCategoryClick(category);
        }
    }
}
