/*
 * Shows up to ten Template thumbnails with titles in row_video_home, followed by a "view more" row
 * when the list has more than ten. Templates flagged as new show newIcon, tinted from the colors
 * list by position; the hot icon stays hidden on both paths. A tap on an item goes to
 * VideoItemClickListener, which passes the position and Template to the callback. The link row
 * opens the full list through VideoListClickListener.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.RowVideoHomeBinding;

import app.model.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Twelve color ints, cycled by position to tint the new icon. For example, position 13 uses
     * index 13 % 12 = 1.
     */
    public static final List<Integer> colors = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    public Context context;
    public ArrayList<Template> videos;
    public VideoCallback listener;

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public RowVideoHomeBinding binding;

        public VideoViewHolder(RowVideoHomeBinding rowVideoHomeBinding) {
            super(rowVideoHomeBinding.getRoot());
            this.binding = rowVideoHomeBinding;
        }
    }

    public interface VideoCallback {
        void onVideoClick(int position, Template video);
    }

    public VideoAdapter(ArrayList<Template> list, Context context, VideoCallback callback) {
        this.context = context;
        this.videos = list;
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_video_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only VideoViewHolder is created here.
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Template videoModel = videos.get(position);
        // The title is set before the branch, so it is written on both the item path and the link
        // path.
        viewHolder.binding.title.setText(videoModel.getTitle());
        // Row 10 becomes the link only when there are more than ten videos. With eight videos,
        // rows 0–7 are all items.
        if (videos.size() <= 10 || position != 10) {
            // Both visibilities are reset on every bind because a recycled holder may previously
            // have been the link row.
            viewHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.viewMore.setVisibility(View.GONE);
            int colorCode = position % colors.size();
            if (videoModel.isNew()) {
                viewHolder.binding.newIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.hotIcon.setVisibility(View.GONE);
                viewHolder.binding.newIcon.setColorFilter(colors.get(colorCode).intValue());
            } else {
                // Both icons are hidden here so a recycled row does not keep an earlier new icon.
                viewHolder.binding.newIcon.setVisibility(View.GONE);
                viewHolder.binding.hotIcon.setVisibility(View.GONE);
            }
            Glide.with(context).load(videoModel.getThumbUrl()).placeholder(R.drawable.ic_placeholder).into(viewHolder.binding.thumbnail);
            viewHolder.binding.rootLayout.setOnClickListener(new VideoItemClickListener(this, viewHolder));
            return;
        }
        viewHolder.binding.rootLayout.setVisibility(View.GONE);
        viewHolder.binding.viewMore.setVisibility(View.VISIBLE);
        viewHolder.binding.viewMore.setOnClickListener(new VideoListClickListener(this));
    }

    @Override
    public int getItemCount() {
        // Caps the list at eleven rows, items 0–9 and the link at 10. For example, 30 videos give
        // 11 rows, and 6 videos give 6.
        return videos.size() > 10 ? 11 : videos.size();
    }
}
