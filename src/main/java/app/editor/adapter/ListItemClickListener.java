package app.editor.adapter;

import android.view.View;

public class ListItemClickListener implements View.OnClickListener {

    public final CategoryAdapter2 adapter;
    public final CategoryAdapter2.CategoryHolder holder;

    public ListItemClickListener(CategoryAdapter2 adapter, CategoryAdapter2.CategoryHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Category item click listener
        CategoryAdapter2.CategoryClickListener callback = adapter.listener;
        // A null listener ignores the tap. Otherwise the item is taken from the holder's position
        // at click time.
        if (callback != null) {
            callback.onCategoryClick(adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
