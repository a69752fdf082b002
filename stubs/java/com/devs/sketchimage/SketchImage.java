/*
 * Stand-in for SketchImage (not served): grey, invert, blur and colour dodge on the bitmap's pixels.
 * getImageAs mixes the starting image of a type with its result by value (0 to 100).
 */
package com.devs.sketchimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class SketchImage {
    public static final int ORIGINAL_TO_GRAY = 0;
    public static final int ORIGINAL_TO_SKETCH = 1;
    public static final int ORIGINAL_TO_COLORED_SKETCH = 2;
    public static final int ORIGINAL_TO_SOFT_SKETCH = 3;
    public static final int ORIGINAL_TO_SOFT_COLOR_SKETCH = 4;
    public static final int GRAY_TO_SKETCH = 5;
    public static final int GRAY_TO_COLORED_SKETCH = 6;
    public static final int GRAY_TO_SOFT_SKETCH = 7;
    public static final int GRAY_TO_SOFT_COLOR_SKETCH = 8;
    public static final int SKETCH_TO_COLOR_SKETCH = 9;

    private static final int BLUR_RADIUS = 12;
    private static final int SOFT_BLUR_RADIUS = 4;

    private final Bitmap bitmap;
    private final int width;
    private final int height;

    private SketchImage(Builder builder) {
        bitmap = builder.bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    public static class Builder {
        private final Bitmap bitmap;

        public Builder(Context context, Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SketchImage build() {
            return new SketchImage(this);
        }
    }

    public Bitmap getImageAs(int type, int value) {
        if (type < ORIGINAL_TO_GRAY || type > SKETCH_TO_COLOR_SKETCH) {
            return bitmap;
        }
        int[] original = new int[width * height];
        bitmap.getPixels(original, 0, width, 0, 0, width, height);
        int[] gray = gray(original);
        int[] from;
        int[] to;
        if (type == ORIGINAL_TO_GRAY) {
            from = original;
            to = gray;
        } else if (type == SKETCH_TO_COLOR_SKETCH) {
            int[] inverted = blur(invert(gray), BLUR_RADIUS);
            from = dodge(gray, inverted);
            to = dodge(original, inverted);
        } else {
            // 1-4 start from the original, 5-8 from grey; odd steps are plain, even ones coloured;
            // the last two of each four use the soft blur.
            int step = (type - 1) % 4;
            int[] inverted = blur(invert(gray), step < 2 ? BLUR_RADIUS : SOFT_BLUR_RADIUS);
            from = type <= ORIGINAL_TO_SOFT_COLOR_SKETCH ? original : gray;
            to = dodge(step % 2 == 0 ? gray : original, inverted);
        }
        float amount = Math.max(0, Math.min(100, value)) / 100f;
        int[] out = new int[from.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = Color.argb(Color.alpha(from[i]),
                    mix(Color.red(from[i]), Color.red(to[i]), amount),
                    mix(Color.green(from[i]), Color.green(to[i]), amount),
                    mix(Color.blue(from[i]), Color.blue(to[i]), amount));
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int mix(int from, int to, float amount) {
        return Math.round(from + (to - from) * amount);
    }

    private static int[] gray(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int y = (int) (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p));
            out[i] = Color.argb(Color.alpha(p), y, y, y);
        }
        return out;
    }

    private static int[] invert(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            out[i] = (pixels[i] & 0xff000000) | (~pixels[i] & 0x00ffffff);
        }
        return out;
    }

    /** A box blur of the given radius, along the rows and then the columns. */
    private int[] blur(int[] pixels, int radius) {
        return blurPass(blurPass(pixels, radius, 1, width, width, height), radius, width, 1, height, width);
    }

    private static int[] blurPass(int[] in, int radius, int step, int lineStep, int length, int lines) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[start + k * step];
                    r += Color.red(p);
                    g += Color.green(p);
                    b += Color.blue(p);
                    n++;
                }
                out[start + i * step] = Color.argb(Color.alpha(in[start + i * step]), r / n, g / n, b / n);
            }
        }
        return out;
    }

    /** Colour dodge of the base by the blend: base / (1 - blend), per channel. */
    private static int[] dodge(int[] base, int[] blend) {
        int[] out = new int[base.length];
        for (int i = 0; i < base.length; i++) {
            out[i] = Color.argb(Color.alpha(base[i]),
                    dodge(Color.red(base[i]), Color.red(blend[i])),
                    dodge(Color.green(base[i]), Color.green(blend[i])),
                    dodge(Color.blue(base[i]), Color.blue(blend[i])));
        }
        return out;
    }

    private static int dodge(int base, int blend) {
        return blend == 255 ? 255 : Math.min(255, base * 255 / (255 - blend));
    }
}
