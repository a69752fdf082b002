/*
 * Shows one thumbnail per story MediaItem in row_story rows, loading each image with Glide behind
 * a placeholder. Every bind attaches a StoryItemClickListener. On a tap, it reads the adapter's
 * listener and stories fields and passes on the story at the row's current position.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowStoryBinding;

import app.model.MediaItem;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. getItemCount and the tap lookup both read it, so edits to the list need a
     * notify call.
     */
    public ArrayList<MediaItem> stories;
    public StoryCallback listener;
    public Context context;


    /**
     * callback may be null, and then taps do nothing.
     */
    public StoryAdapter(ArrayList<MediaItem> arrayList, Context context, StoryCallback callback) {
        this.context = context;
        this.stories = arrayList;
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_story, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder viewHolder = (StoryViewHolder) holder;

        MediaItem model = stories.get(position);
        // Glide ties the load to the stored context; when that context is an Activity, the load
        // follows the Activity's lifecycle.
        Glide.with(context).load(model.getThumb()).placeholder(R.drawable.ic_placeholder).into(viewHolder.binding.image);
        // Setting the listener on every bind replaces whatever listener the recycled row carried
        // before.
        viewHolder.binding.rootLayout.setOnClickListener(new StoryItemClickListener(this, viewHolder));
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    public interface StoryCallback {
        void onStoryClick(MediaItem story);
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public RowStoryBinding binding;

        public StoryViewHolder(RowStoryBinding rowStoryBinding) {
            super(rowStoryBinding.getRoot());
            this.binding = rowStoryBinding;
        }
    }
}
