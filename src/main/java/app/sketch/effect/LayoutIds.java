package app.sketch.effect;

import com.evrotix.lyricalvideostatusmaker.R;

/**
 * The layouts of the sketch and colour-filter screens.
 */
public final class LayoutIds {
    public static final int sketch_layout = R.layout.sketch_layout;
    public static final int listitem_sketch = R.layout.listitem_sketch;
    public static final int activity_filter_image = R.layout.activity_filter_image;
}
