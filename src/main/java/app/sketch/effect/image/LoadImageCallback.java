/*
 * Gives the native filter library Bitmaps decoded from the asset files it asks for by name, and
 * recycles each one in loadImageOK.
 */
package app.sketch.effect.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.wysaid.nativePort.CGENativeLibrary;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the textures that filter configs name from the activity's root assets.
 */
public class LoadImageCallback implements CGENativeLibrary.LoadImageCallback {
    public final Activity activity;

    public LoadImageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap loadImage(String name, Object arg) {
        // Try-with-resources closes the stream on both paths; a missing asset prints the trace and
        // yields null.
        try (InputStream is = activity.getAssets().open(name)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void loadImageOK(Bitmap bmp, Object arg) {
        // After this the bitmap can no longer be drawn or read.
        bmp.recycle();
    }
}
