/*
 * Tests the sketch screen reached from the story editor. Tapping tool 0 and the sketch button
 * starts ActivitySketch for a result. The test builds that activity from the captured intent,
 * drives its effect list and slider, and checks the centre pixel of the preview. Robolectric does
 * not deliver results between activities, so the test hands the sketch screen's result back to the
 * editor itself and then checks that the editor shows the same bitmap.
 */
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditorTest.open;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditorTest.tapTool;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.settle;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditor;
import com.sun.net.httpserver.HttpServer;

import app.filter.FilterData;
import app.res.ViewIds;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ActivitySketchTest {
    private HttpServer server;
    private MagicalLyricalActivityStoryEditor editor;

    @Before
    public void setUp() throws Exception {
        // A free port each time; open then brings up the editor against this server.
        server = ContentServer.start(0, new File("stubs/server/data"));
        editor = open(server);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Returns the centre pixel of the view's bitmap. It needs the drawable to be a BitmapDrawable,
     * and it is shared with FilterImageActivityTest. The photo here is an even red area, so one
     * pixel stands for the whole image.
     */
    static int middle(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void sketchAtTheSlidersStrengthComesBackToTheEditor() throws Exception {
        tapTool(editor, 0);
        editor.llsketchful.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // 101 is the request code the editor expects back. The request's intent is kept so that
        // receiveResult below can answer this same request.
        assertEquals(101, request.requestCode);
        ActivitySketch sketch = Robolectric.buildActivity(ActivitySketch.class, request.intent).setup().get();
        RecyclerView thumbnails = sketch.findViewById(ViewIds.Rvthumbnails);
        // There are 12 effects. The expected grey preview comes from pure red at luminance 0.299 ×
        // 255 = 76.2, which the int cast cuts to 76.
        assertEquals(12, thumbnails.getAdapter().getItemCount());
        // The first effect is grey: the red photo at full strength.
        assertEquals(Color.rgb(76, 76, 76), middle(sketch.previewView));

        // A plain sketch of an even red area is white.
        tapRow(thumbnails, 2);
        // settle waits until the new filter has been drawn. Row 2 maps to currentFilter 1, so row
        // positions and filter numbers are not the same index.
        settle(() -> middle(sketch.previewView) == Color.WHITE);
        assertEquals(1, sketch.currentFilter);

        // Half way on the slider mixes the photo and its sketch half and half.
        long now = SystemClock.uptimeMillis();
        // The thumb is placed by a touch at half the bar's width. The progress is then read back
        // instead of assumed, and a tolerance of 5 is allowed.
        float x = sketch.seekBar.getWidth() / 2f;
        sketch.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        sketch.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        int strength = sketch.seekBar.getProgress();
        assertEquals(50, strength, 5);
        // The preview mixes red (255, 0, 0) toward white by strength s, so green and blue both
        // equal round(255 × s / 100). At 50 that gives 127.5, which rounds to 128, while red stays
        // 255.
        assertEquals(Color.rgb(255, Math.round(255 * strength / 100f), Math.round(255 * strength / 100f)), middle(sketch.previewView));

        sketch.findViewById(ViewIds.img_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sketch).getResultCode());
        // Passes the sketch screen's result intent to the editor's handler for request 101, which
        // is what the platform would do on return.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sketch).getResultIntent());
        // The editor must show the very bitmap held by the FilterData singleton, not a copy of it.
        assertSame(FilterData.getInstance().previewBitmap, ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap());
        // The editor ends with the same centre colour as the sketch preview.
        assertEquals(middle(sketch.previewView), middle(editor.imgscale));
    }
}
