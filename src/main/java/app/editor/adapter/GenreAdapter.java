/*
 * Lists Category names in rows inflated from row_category_home, the same layout CategoryAdapter
 * inflates. Each bind attaches a GenreItemClickListener. When tapped, it reads the genres and
 * listener fields back and passes on the Category at the row's current position.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowLayoutCategoryListBaseBinding;

import app.model.Category;

import java.util.ArrayList;
import java.util.List;

public class GenreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference to the caller's list. The count and the tap lookup both use it, so edits
     * to the list need a notify call.
     */
    public ArrayList<Category> genres;
    public GenreCallback listener;

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutCategoryListBaseBinding binding;

        public GenreViewHolder(RowLayoutCategoryListBaseBinding rowLayoutCategoryListBaseBinding) {
            super(rowLayoutCategoryListBaseBinding.getRoot());
            this.binding = rowLayoutCategoryListBaseBinding;
        }
    }

    /**
     * callback may be null, and then taps do nothing.
     */
    public GenreAdapter(Context context, ArrayList<Category> arrayList, List<Integer> list, GenreCallback callback) {
        this.genres = arrayList;
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only GenreViewHolder is created here.
        GenreViewHolder viewHolder = (GenreViewHolder) holder;
        String genre = this.genres.get(position).getName();
        viewHolder.binding.tvCategoryTitle.setText(genre);
        // The listener is remade on each bind and keeps the holder, so a tap after the row moves
        // still finds the right Category.
        viewHolder.binding.rootLayout.setOnClickListener(new GenreItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.genres.size();
    }

    public interface GenreCallback {
        void onCategoryClick(Category category);
    }
}
