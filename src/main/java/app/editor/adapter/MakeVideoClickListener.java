/*
 * Sends a tapped image row's position, read at tap time, to selectImage on the static
 * MagicalMakeVideoActivity.instance, which must be non-null while the list is shown.
 */
package app.editor.adapter;

import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalMakeVideoActivity;

public class MakeVideoClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageHolder holder;

    public MakeVideoClickListener(ImageAdapter imageAdapter, ImageAdapter.ImageHolder imageHolder) {
        this.holder = imageHolder;
    }

    @Override
    public void onClick(View v) {
        MagicalMakeVideoActivity.instance.selectImage(this.holder.getAdapterPosition());
    }
}
