/*
 * Binds MediaItem names into rows inflated from row_layout_category_list and wires each row to a
 * CategoryListItemClickListener. The list and the callback sit in public fields that the listener
 * reads back on every tap, so the item it reports is the one at the row's current position.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.CategoryRowBinding;

import app.model.MediaItem;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. Both the count and the tap lookup read it, so edits to the list need a
     * matching notify call.
     */
    public ArrayList<MediaItem> categories;
    public CategoryListCallback listener;

    public interface CategoryListCallback {
        void onCategoryClick(MediaItem item);
    }

    public class CategoryListViewHolder extends RecyclerView.ViewHolder {
        public CategoryRowBinding binding;

        public CategoryListViewHolder(CategoryRowBinding categoryRowBinding) {
            super(categoryRowBinding.getRoot());
            this.binding = categoryRowBinding;
        }
    }

    public CategoryListAdapter(Context context, ArrayList<MediaItem> categories, CategoryListCallback callback) {
        this.categories = categories;
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_category_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter only creates CategoryListViewHolder.
        CategoryListViewHolder viewHolder = (CategoryListViewHolder) holder;

        String category = this.categories.get(position).getName();
        viewHolder.binding.tvCategoryTitle.setText(category);
        // A new listener is set on each bind and keeps the holder rather than a position, so moves
        // made after binding are still picked up.
        viewHolder.binding.rootLayout.setOnClickListener(new CategoryListItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
