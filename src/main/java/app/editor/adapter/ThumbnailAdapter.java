/*
 * Feeds a RecyclerView with thumbnail rows whose layout and binding depend on a mode set at
 * construction. Mode 1 rows load an image through Glide from an IconItem's id and show its name,
 * while modes 2 and 3 share one layout that shows a drawable from the drawables array. The row
 * count comes from the drawables array length, so in mode 1 the items list must hold at least that
 * many entries before binding. The constructor keeps the activity as the AdapterCallback.
 */
package app.editor.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotix.lyricalvideostatusmaker.R;

import app.model.IconItem;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ItemHolder> {

    public int itemCount = 0;
    public Activity activity;
    public LayoutInflater inflater;

    public ArrayList<IconItem> items;
    public Drawable[] drawables;
    public AdapterCallback callback;
    /**
     * Read by both the adapter and each holder, so a holder looks up the same views its layout
     * contains.
     */
    public int mode = 0;

    // data is passed into the constructor
    public ThumbnailAdapter(Activity activity, Drawable[] data, int mode) {
        this.inflater = LayoutInflater.from(activity);
        this.itemCount = data.length;
        this.activity = activity;
        this.drawables = data;
        this.mode = mode;
        try {
            // A host activity without AdapterCallback fails here at construction, and the catch
            // rethrows with a message naming the requirement.
            this.callback = (AdapterCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    // inflates the row layout from xml when needed
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        if (mode == 1){
            view = inflater.inflate(R.layout.croplistitem, parent, false);
        } else if(mode == 2 || mode == 3){
            view = inflater.inflate(R.layout.listitem_blender, parent, false);
        }

        return new ItemHolder(view);
    }

    // binds the image, and in mode 1 also the name, for each row
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        ImageView view;
        View.OnClickListener listener;
        if (mode == 1){
            // Glide treats the int id as an Android resource id and shows the placeholder until it
            // loads.
            Glide.with(activity)
                    .load(items.get(position).getId())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(ItemHolder.getCropImage(holder));
            holder.nameText.setText(items.get(position).getName());
            view = ItemHolder.getCropImage(holder);
            // Each bind makes a fresh listener holding this adapter and the current position, so a
            // recycled row reports its new position.
            listener = new CropItemClickListener(this, position);
        } else {
            ItemHolder.getBlendImage(holder).setImageDrawable(drawables[position]);
            view = ItemHolder.getBlendImage(holder);
            listener = new BlendItemClickListener(this, position);
        }

        // The listener goes on the image view only, so taps elsewhere in the row are not handled
        // here.
        view.setOnClickListener(listener);

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    // stores and recycles views as they are scrolled off screen
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView blendImage;
        public ImageView cropImage;
        public TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);

             // Mirrors the mode split in onCreateViewHolder, and the fields for the other mode
             // stay null.
             if (mode == 1){
                  cropImage = itemView.findViewById(R.id.cropitem);
                  nameText = itemView.findViewById(R.id.tvName);
            } else if (mode == 2 || mode == 3){
                blendImage = itemView.findViewById(R.id.imgblend);
            }
        }

        public static ImageView getCropImage(ItemHolder holder) {
            return holder.cropImage;
        }

        public static ImageView getBlendImage(ItemHolder holder) {
            return holder.blendImage;
        }
    }

    public interface AdapterCallback {
        void onItemSelected(int position, int mode);
    }
}
