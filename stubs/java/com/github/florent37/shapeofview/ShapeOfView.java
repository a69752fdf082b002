/* Stand-in for ShapeOfView (not served): a plain FrameLayout, with no clipping shape. */
package com.github.florent37.shapeofview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeOfView extends FrameLayout {
    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
