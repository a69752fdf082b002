/* Stand-in for PageIndicatorView (not served): a plain view that keeps its count and the selected
 * position. */
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private int count;
    private int selectedPosition;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
    }

    public void setSelected(int position) {
        selectedPosition = position;
        invalidate();
    }
}
