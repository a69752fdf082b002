/*
 * Draws a white dot on the seek bar's track at each progress value in dots, after the normal bar
 * has been drawn. setDots replaces the array and asks for a redraw.
 */
package com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that marks the given progress values with dots on its track.
 */
public class DottedSeekbar extends AppCompatSeekBar {
    /**
     * Empty by default, so no dots are drawn until setDots is called.
     */
    public int[] dots = new int[0];
    public Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.WHITE);
    }

    public void setDots(int[] positions) {
        dots = positions;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int dot : dots) {
            // With a width of 500, 25 padding on each side and a max of 100, a dot at 40 lands at
            // 25 + 450*40/100 = 205.
            float x = getPaddingLeft() + track * dot / (float) getMax();
            // Dots are centred vertically, with a radius of one eighth of the bar's height.
            canvas.drawCircle(x, getHeight() / 2f, getHeight() / 8f, dotPaint);
        }
    }
}
