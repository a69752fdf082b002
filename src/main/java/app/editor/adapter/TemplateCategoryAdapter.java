/*
 * Lists Category names as data-bound rows. Each row's tap goes through
 * TemplateCategoryClickListener, which receives the adapter and the holder, to the
 * CategoryClickListener given at construction.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.CategoryRowBinding;
import app.model.Category;

import java.util.ArrayList;
import java.util.List;

public class TemplateCategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<Category> items;
    public CategoryClickListener listener;


    public TemplateCategoryAdapter(Context context, ArrayList<Category> items,
                                  List<Integer> colors, CategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the generated binding so binds reach tvCategoryTitle and rootLayout
        // directly.
        CategoryRowBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.row_layout_category_list,
                        parent,
                        false);
        return new CategoryHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Only the name is bound; a null name leaves the TextView showing empty text.
        String itemName = items.get(position).getName();
        ((CategoryHolder)holder).binding.tvCategoryTitle.setText(itemName);


        ((CategoryHolder)holder).binding.rootLayout
                .setOnClickListener(new TemplateCategoryClickListener(this, (CategoryHolder) holder));
    }

    @Override
    public int getItemCount() {
        // Reads the list size each time, so changes to items need a notify call before the rows
        // update.
        return items.size();
    }

    /**
     * Receives the Category of the tapped row.
     */
    public interface CategoryClickListener {
        public void onCategoryClick(Category category);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public CategoryRowBinding binding;

        public CategoryHolder(CategoryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
