package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryCategoryList;

import app.model.MediaItem;

/**
 * Passes the tapped category to the story-category screen's click handler.
 */
public class CategoryListItemClickListener implements View.OnClickListener {

    public final CategoryListAdapter adapter;
    public final CategoryListAdapter.CategoryListViewHolder holder;

    public CategoryListItemClickListener(CategoryListAdapter adapter, CategoryListAdapter.CategoryListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CategoryListAdapter.CategoryListCallback callback = adapter.listener;
        if (callback != null) {
            // The position is read when the click happens. A non-null listener must be that
            // handler type, or the cast throws.
            MediaItem item = adapter.categories.get(holder.getAdapterPosition());
            ((MagicalLyricalActivityStoryCategoryList.CategoryClickHandler) callback).onCategoryClick(item);
        }
    }
}
