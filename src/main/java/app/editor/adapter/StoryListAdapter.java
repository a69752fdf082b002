/*
 * Shows story thumbnails in row_story_list rows, loading each image through Glide with a
 * placeholder until it arrives. The stories list and the callback live in public fields. Each
 * row's StoryListItemClickListener reads them back on a tap and hands over the MediaItem at the
 * holder's current position.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowStoryListBinding;

import app.model.MediaItem;

import java.util.ArrayList;

public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference. The row count and the click lookup both depend on it, so changes to it
     * must be followed by a notify call.
     */
    public ArrayList<MediaItem> stories;
    public StoryListCallback listener;
    public Context context;

    public interface StoryListCallback {
        void onStoryClick(MediaItem story);
    }

    public class StoryListViewHolder extends RecyclerView.ViewHolder {
        public RowStoryListBinding binding;

        public StoryListViewHolder(RowStoryListBinding rowStoryListBinding) {
            super(rowStoryListBinding.getRoot());
            this.binding = rowStoryListBinding;
        }
    }

    public StoryListAdapter(ArrayList<MediaItem> arrayList, Context context, StoryListCallback callback) {
        this.context = context;
        this.stories = arrayList;
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_story_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds StoryListViewHolder.
        StoryListViewHolder viewHolder = (StoryListViewHolder) holder;

        MediaItem model = stories.get(position);
        // The load is tied to the stored context through Glide; an Activity context stops it with
        // that Activity's lifecycle.
        Glide.with(context).load(model.getThumb()).placeholder(R.drawable.ic_placeholder).into(viewHolder.binding.image);
        // Replacing the listener on each bind means a recycled row never keeps a handler from its
        // earlier use.
        viewHolder.binding.rootLayout.setOnClickListener(new StoryListItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.stories.size();
    }
}
