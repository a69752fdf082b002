package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStart;

import app.model.MediaItem;

/**
 * Passes the tapped category to the home screen's category click handler.
 */
public class CategoryItemClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryItemClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter.CategoryCallback callback = adapter.listener;
        if (callback != null) {
            // The item is looked up with the holder's position at click time. A non-null listener
            // must be that handler type, or the cast throws.
            MediaItem item = adapter.categories.get(holder.getAdapterPosition());
            ((MagicalLyricalActivityStart.CategoryClickHandler) callback).onCategoryClick(item);
        }
    }
}
