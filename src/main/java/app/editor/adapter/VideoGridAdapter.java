/*
 * Shows Template entries as a grid of data-bound rows. Each row has a title, a thumbnail sized to
 * half the screen width in the template's proportions, and a badge tinted from a fixed colour list
 * when the template is hot or new. Taps go through VideoGridItemClickListener, which reports the
 * current position and Template to the VideoSelectListener supplied at construction.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.VideoRowBinding;
import app.model.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter {

    /**
     * Twelve ARGB colour values, picked by position modulo the list size, so badge tints repeat
     * every twelve rows.
     */
    public static final List<Integer> COLORS = Arrays.asList(
            0xFF00AEE7,
            0xFFF70039,
            0xFFF7C500,
            0xFFAB1A1A,
            0xFFBD72BA,
            0xFFF08BAD,
            0xFFF75C5C,
            0xFFFF608C,
            0xFF4AD462,
            0xFF4D1AAB,
            0xFF921AAB,
            0xFFFFB74D
    );
    public Context context;
    public ArrayList<Template> items;
    public VideoSelectListener listener;

    public VideoGridAdapter(ArrayList<Template> arrayList, Context context, VideoSelectListener listener) {
        this.context = context;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoGridHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoGridHolder gridHolder = (VideoGridHolder) viewHolder;
        Template template = this.items.get(position);
        // Half the screen width; the height keeps the template's aspect ratio
        int dimensionPixelSize = (Resources.getSystem().getDisplayMetrics().widthPixels / 2) - e.z.v.a(8.0d);
        gridHolder.binding.titleText.setText(template.getTitle());
        // Integer division truncates the height, and a template whose getWidth() is zero makes the
        // division throw ArithmeticException. A 720 by 1280 template gives a height of (width
        // minus the e.z.v.a(5.0d) term) times 1280 / 720.
        gridHolder.binding.thumbImage.setLayoutParams(new RelativeLayout.LayoutParams(dimensionPixelSize, ((dimensionPixelSize - e.z.v.a(5.0d)) * template.getHeight()) / template.getWidth()));
        // Position 13 gives 13 % 12 = 1.
        int colorIndex = position % COLORS.size();
        // Either flag shows the same hotBadge, and newBadge is set GONE in both branches. Both
        // badges are set on every bind because recycled holders keep the previous row's
        // visibility.
        if (template.isHot() || template.isNew()) {

            gridHolder.binding.hotBadge.setVisibility(View.VISIBLE);
            gridHolder.binding.newBadge.setVisibility(View.GONE);
            gridHolder.binding.hotBadge.setColorFilter(COLORS.get(colorIndex));
        } else {
            gridHolder.binding.hotBadge.setVisibility(View.GONE);
            gridHolder.binding.newBadge.setVisibility(View.GONE);
        }
        Glide.with(this.context).load(template.getThumbUrl()).into(gridHolder.binding.thumbImage);
        // The listener holds the holder, not a position, so the position is read when the tap
        // happens.
        gridHolder.binding.videoLayout.setOnClickListener(new VideoGridItemClickListener(this, gridHolder));
    }

    public interface VideoSelectListener {
        void onVideoSelected(int position, Template template);
    }

    public class VideoGridHolder extends RecyclerView.ViewHolder {
        public VideoRowBinding binding;

        public VideoGridHolder(VideoRowBinding videoRowBinding) {
            super(videoRowBinding.getRoot());
            this.binding = videoRowBinding;
        }
    }
}
