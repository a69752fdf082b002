/*
 * Sends the MediaItem of a tapped category row to the list adapter's callback.
 */
package app.editor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaItem;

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
        // NO_POSITION is returned while the holder is detached or its item is pending removal.
        // Skipping that case keeps the list lookup from receiving -1 and throwing.
        if (callback != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The position is read when the click happens.
            MediaItem item = adapter.categories.get(holder.getAdapterPosition());
            callback.onCategoryClick(item);
        }
    }
}
