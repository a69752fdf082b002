package app.sketch.effect;

import com.evrotix.lyricalvideostatusmaker.R;

/**
 * The drawables of the colour-filter screen: filter_0 is the "no filter" preview.
 */
public final class DrawableIds {
    public static final int filter_0 = R.drawable.filter_0;
}
