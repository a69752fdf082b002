/*
 * Binds the story editor's fields by looking up each view by id under the given root view and
 * assigning it to the matching field on the target. Butterknife's findRequiredViewAsType throws
 * when a view is missing or has another type, and the quoted field text is used in that error
 * message, so a layout change that drops or retypes any of these ids fails while binding. unbind
 * is empty, so the fields keep their views after unbinding.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.shapeofview.ShapeOfView;
import com.evrotix.lyricalvideostatusmaker.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

public class MagicalLyricalActivityStoryEditor_ViewBinding implements Unbinder {

    /**
     * The root view must be the editor's inflated layout, and the target's fields must be
     * assignable from the outside.
     */
    public MagicalLyricalActivityStoryEditor_ViewBinding(MagicalLyricalActivityStoryEditor target, View view) {
        // The id and field names differ in places: img fills imgBg, flModule fills frameLayout,
        // seekBarstickercolor fills colorSeekBar, sticker_view fills stickerView and myShape fills
        // shapeOfView.
        target.imgBg = Utils.findRequiredViewAsType(view, R.id.img, "field 'imgBg'", ImageView.class);
        target.imgscale = Utils.findRequiredViewAsType(view, R.id.imgscale, "field 'imgscale'", ImageView.class);
        target.layer = Utils.findRequiredViewAsType(view, R.id.layer, "field 'layer'", TextView.class);
        target.rvEditor = Utils.findRequiredViewAsType(view, R.id.rvEditor, "field 'rvEditor'", RecyclerView.class);
        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.flModule, "field 'frameLayout'", FrameLayout.class);
        target.floutfunction = Utils.findRequiredViewAsType(view, R.id.floutfunction, "field 'floutfunction'", FrameLayout.class);
        target.Rlscreen = Utils.findRequiredViewAsType(view, R.id.Rlscreen, "field 'Rlscreen'", RelativeLayout.class);
        target.llseekbar = Utils.findRequiredViewAsType(view, R.id.llseekbar, "field 'llseekbar'", LinearLayout.class);
        target.llfilter = Utils.findRequiredViewAsType(view, R.id.llfilter, "field 'llfilter'", LinearLayout.class);
        target.Llsticker = Utils.findRequiredViewAsType(view, R.id.Llsticker, "field 'Llsticker'", LinearLayout.class);
        target.imgblender = Utils.findRequiredViewAsType(view, R.id.imgblender, "field 'imgblender'", ImageView.class);
        target.imgframe = Utils.findRequiredViewAsType(view, R.id.imgframe, "field 'imgframe'", ImageView.class);
        target.imgdone = Utils.findRequiredViewAsType(view, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgback = Utils.findRequiredViewAsType(view, R.id.imgback, "field 'imgback'", ImageView.class);
        target.seekBartransparent = Utils.findRequiredViewAsType(view, R.id.seekBartransparent, "field 'seekBartransparent'", SeekBar.class);
        target.colorSeekBar = Utils.findRequiredViewAsType(view, R.id.seekBarstickercolor, "field 'colorSeekBar'", ColorSeekBar.class);
        // The sticker surface comes from the flying sticker library's StickerView, so this id must
        // name that view type in the layout.
        target.stickerView = Utils.findRequiredViewAsType(view, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        target.llcolorful = Utils.findRequiredViewAsType(view, R.id.llcolorful, "field 'llcolorful'", LinearLayout.class);
        target.llblender = Utils.findRequiredViewAsType(view, R.id.llblender, "field 'llblender'", LinearLayout.class);
        target.llinsta = Utils.findRequiredViewAsType(view, R.id.llinsta, "field 'llinsta'", LinearLayout.class);
        target.llmixture = Utils.findRequiredViewAsType(view, R.id.llmixture, "field 'llmixture'", LinearLayout.class);
        target.llsketchful = Utils.findRequiredViewAsType(view, R.id.llsketchful, "field 'llsketchful'", LinearLayout.class);
        target.lltexture = Utils.findRequiredViewAsType(view, R.id.lltexture, "field 'lltexture'", LinearLayout.class);
        // The progress bar shown while the editor loads an image.
        target.pvLoadImage = Utils.findRequiredViewAsType(view, R.id.pvLoadImage, "field 'pvLoadImage'", ProgressBar.class);
        target.shapeOfView = Utils.findRequiredViewAsType(view, R.id.myShape, "field 'shapeOfView'", ShapeOfView.class);
    }

    @Override
    public void unbind() {
    }
}
