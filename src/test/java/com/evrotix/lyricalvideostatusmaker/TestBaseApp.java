package com.evrotix.lyricalvideostatusmaker;

import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * BaseApp under Robolectric, made once per test, with two fixes for the host:
 * - the native graphics runtime is set up on the main thread first. Left to its first user, that
 *   set-up can fall to a Glide worker thread, where it aborts the JVM ("JniConstants: Class not
 *   found: java/nio/FloatBuffer");
 * - FileProvider forgets the roots it resolved, which it keeps for the JVM, while each test has its
 *   own external storage folder.
 */
public class TestBaseApp extends BaseApp {
    @Override
    public void onCreate() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
