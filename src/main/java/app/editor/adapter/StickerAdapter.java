/*
 * Shows a fixed array of drawables as tappable sticker cells. Each tap sends the cell's drawable
 * to the StickerSelectListener, which is the context passed in when that context implements the
 * interface.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.R;

public class StickerAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public Drawable[] drawables;
    public StickerSelectListener listener;


    public StickerAdapter(Context context, Drawable[] drawables) {
        this.inflater = LayoutInflater.from(context);
        this.drawables = drawables;
        try {
            // If the context does not implement StickerSelectListener, the cast fails, the error
            // is only logged and listener stays null, so taps then fail in StickerClickListener.
            listener = (StickerSelectListener) context;
        }catch (ClassCastException e){
            Log.d("error", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the array length; the array reference is kept, not copied, so changes
        // to its elements show after the next bind.
        return drawables.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The static accessor only returns the holder's ImageView; the position is captured in the
        // click listener at bind time.
        StickerHolder.getImageView((StickerHolder) holder).setImageDrawable(drawables[position]);
        StickerHolder.getImageView((StickerHolder) holder).setOnClickListener(new StickerClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.listitembodysticker, parent, false);
        return new StickerHolder(v,null);
    }

    public class StickerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public StickerHolder(View view, StickerClickListener stickerClickListener) {
            super(view);
            this.imageView = view.findViewById(R.id.imgShape);
        }

        public static ImageView getImageView(StickerHolder holder) {
            return holder.imageView;
        }
    }

    public interface StickerSelectListener {
        void onStickerSelected(Drawable drawable);
    }
}
