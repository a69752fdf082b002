/*
 * Stand-in for StickerView's TextSticker as the app's fork has it (not served): text laid out over a
 * background drawable, in the text paint and, when hasBorder is set, outlined in the border paint.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint borderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean hasBorder;
    public float letterSpacing;

    private final Context context;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSizePixels;
    private StaticLayout staticLayout;

    public TextSticker(Context context) {
        this.context = context;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        float density = context.getResources().getDisplayMetrics().density;
        background.setSize((int) (240 * density), (int) (80 * density));
        drawable = background;
        borderPaint.setStyle(Paint.Style.STROKE);
        setMaxTextSize(20);
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public TextSticker setMaxTextSize(float size) {
        maxTextSizePixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
        return this;
    }

    /** The fork's background: the drawable and the colour it was made with. */
    public TextSticker setDrawable(Drawable drawable, int backgroundColor) {
        this.drawable = drawable;
        return this;
    }

    /** Lays the text out again at the largest size up to the maximum that fits the sticker. */
    public TextSticker resizeText() {
        float size = maxTextSizePixels;
        do {
            textPaint.setTextSize(size);
            borderPaint.setTextSize(size);
            staticLayout = new StaticLayout(text, textPaint, getWidth(), alignment, 1f, 0f, false);
            size--;
        } while (staticLayout.getHeight() > getHeight() && size > 1);
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null) {
            resizeText();
        }
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        if (hasBorder) {
            new StaticLayout(text, borderPaint, getWidth(), alignment, 1f, 0f, false).draw(canvas);
        }
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
