/*
 * Shows saved LocalVideo files in a grid of data-bound rows. Each thumbnail is sized to half the
 * screen width with the video's proportions and loaded from the local file by Glide. A tap goes
 * through SavedVideoClickListener, which reports the row's current position and item to the
 * SavedVideoSelectListener given at construction.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.VideoRowBinding;
import app.model.LocalVideo;

import java.io.File;
import java.util.ArrayList;

public class SavedVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<LocalVideo> items;
    public SavedVideoSelectListener listener;

    public SavedVideoAdapter(ArrayList<LocalVideo> arrayList, Context context, SavedVideoSelectListener listener) {
        this.items = arrayList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedVideoHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SavedVideoHolder holder = (SavedVideoHolder) viewHolder;
        LocalVideo localVideo = this.items.get(position);
        // The label is hidden on every bind; the row layout is shared with VideoGridAdapter, which
        // fills titleText instead.
        holder.binding.labelView.setVisibility(View.GONE);
        // Half the screen width; the height keeps the video's aspect ratio
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - e.z.v.a(8.0d);
        // Integer arithmetic truncates the height. For a video with width 1080 and height 1920,
        // the height is (width minus the e.z.v.a(5.0d) term) times 1920 / 1080. localVideo.width
        // must not be zero, or the division throws.
        holder.binding.thumbImage.setLayoutParams(new RelativeLayout.LayoutParams(width, ((width - e.z.v.a(5.0d)) * localVideo.height) / localVideo.width));
        // Uri.fromFile turns the stored path into a file URI for Glide.
        Glide.with(this.context).load(Uri.fromFile(new File(localVideo.getPath()))).placeholder(R.drawable.ic_placeholder).into(holder.binding.thumbImage);
        holder.binding.videoLayout.setOnClickListener(new SavedVideoClickListener(this, holder));
    }

    public interface SavedVideoSelectListener {
        void onItemSelected(int position, LocalVideo localVideo);
    }

    public class SavedVideoHolder extends RecyclerView.ViewHolder {
        public VideoRowBinding binding;

        public SavedVideoHolder(VideoRowBinding videoRowBinding) {
            super(videoRowBinding.getRoot());
            binding = videoRowBinding;
        }
    }
}
