/*
 * Shows ImageItem thumbnails in data-bound rows. An item without a local filePath is loaded from
 * its URL with the overlay shown; an item with a filePath is loaded from that path with the
 * overlay hidden. A tap on a row goes to MakeVideoClickListener, which passes the row's current
 * position to MagicalMakeVideoActivity.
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

import app.binding.layout.ImageRowBinding;
import app.model.ImageItem;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {

    public ArrayList<ImageItem> items;
    public Context context;

    public ImageAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the binding so later binds reach photoImage, overlayImage and
        // imageLayout without findViewById.
        ImageRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_layout_image_list,
                parent,
                false);
        return new ImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Both branches set the overlay's visibility explicitly because holders are recycled;
        // leaving it out of one branch would carry the previous item's state into the new row.
        if (items.get(position).filePath == null ){
            Glide.with(context)
                    .load(items.get(position).getUrl())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(((ImageHolder)holder).binding.photoImage);
            ((ImageHolder)holder).binding.overlayImage.setVisibility(View.VISIBLE);
        }
        else{
            Glide.with(context)
                    .load(items.get(position).filePath)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(((ImageHolder)holder).binding.photoImage);
            ((ImageHolder)holder).binding.overlayImage.setVisibility(View.GONE);
        }


        ((ImageHolder)holder).binding.imageLayout
                .setOnClickListener(new MakeVideoClickListener(this, (ImageHolder) holder));

    }



    @Override
    public int getItemCount() {
        // Reads the list size live, so callers that change items must notify the adapter.
        return items.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageRowBinding binding;

        public ImageHolder(ImageRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
