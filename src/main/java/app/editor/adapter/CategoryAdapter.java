/*
 * Shows a list of MediaItem names as tappable rows, each inflated from row_category_home through
 * data binding. The adapter keeps the list and the callback in public fields. Each bind attaches a
 * new CategoryItemClickListener that reads both fields back when the row is tapped, so the
 * callback receives the item under the row at tap time.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowLayoutCategoryListBaseBinding;

import app.model.MediaItem;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference to the caller's list. The row count and the tap lookup both read it, so
     * any edit to the list needs a matching notify call.
     */
    public ArrayList<MediaItem> categories;
    public CategoryCallback listener;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutCategoryListBaseBinding binding;

        public CategoryViewHolder(RowLayoutCategoryListBaseBinding rowLayoutCategoryListBaseBinding) {
            super(rowLayoutCategoryListBaseBinding.getRoot());
            this.binding = rowLayoutCategoryListBaseBinding;
        }
    }

    /**
     * The listener may be null, and then taps do nothing.
     */
    public CategoryAdapter(Context context, ArrayList<MediaItem> categories, CategoryCallback listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it; RecyclerView attaches the row itself.
        return new CategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        String category = this.categories.get(position).getName();
        viewHolder.binding.tvCategoryTitle.setText(category);
        viewHolder.binding.rootLayout.setOnClickListener(new CategoryItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public interface CategoryCallback {
        void onCategoryClick(MediaItem item);
    }
}
