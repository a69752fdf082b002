/*
 * Forwards a tap on a category row to the adapter's callback. The MediaItem is looked up in the
 * adapter's list when the tap happens, not when the row was bound.
 */
package app.editor.adapter;

import android.view.View;

import app.model.MediaItem;

public class CategoryItemClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryItemClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read from the adapter on each tap, so a listener assigned later is used, and a null one
        // makes the tap do nothing.
        CategoryAdapter.CategoryCallback callback = adapter.listener;
        if (callback != null) {
            // The item is looked up with the holder's position at click time.
            MediaItem item = adapter.categories.get(holder.getAdapterPosition());
            callback.onCategoryClick(item);
        }
    }
}
