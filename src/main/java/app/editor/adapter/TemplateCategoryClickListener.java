/*
 * Hands the item under a tapped template category row to TemplateCategoryAdapter's listener. The
 * item is looked up in adapter.items by the holder's position at tap time.
 */
package app.editor.adapter;

import android.view.View;

public class TemplateCategoryClickListener implements View.OnClickListener {

    public final TemplateCategoryAdapter adapter;
    public final TemplateCategoryAdapter.CategoryHolder holder;

    public TemplateCategoryClickListener(TemplateCategoryAdapter adapter, TemplateCategoryAdapter.CategoryHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Category item click listener
        TemplateCategoryAdapter.CategoryClickListener callback = adapter.listener;
        // With no listener set, the tap does nothing. The listener is read from the adapter on
        // each tap, so a later assignment is picked up.
        if (callback != null) {
            callback.onCategoryClick(adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
