/*
 * Tests FilterImageActivity as opened from the story editor's texture and mixture buttons.
 * chooseFilter taps tool 0 and the given button, checks that a request with code 101 was started,
 * and returns that request. The editor writes static state before the screen exists:
 * FilterImageActivity.filterType, cachedBitmap and the FilterData singleton. The tests read that
 * state and then build the screen from the request's intent. Confirm is followed by handing the
 * result back to the editor; cancel is not.
 */
package com.zaldevan.sketcheffect.Sketch.colorfilter;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditorTest.open;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryEditorTest.tapTool;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.settle;
import static com.zaldevan.sketcheffect.Sketch.colorfilter.ActivitySketchTest.middle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterImageActivityTest {
    private HttpServer server;
    private MagicalLyricalActivityStoryEditor editor;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(0, new File("stubs/server/data"));
        editor = open(server);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Shared first step of both tests. It fails at once if the button starts nothing with request
     * code 101.
     */
    private ShadowActivity.IntentForResult chooseFilter(int button) {
        tapTool(editor, 0);
        editor.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        return request;
    }

    @Test
    public void textureDialogOpensAndConfirmHandsThePhotoBack() throws Exception {
        ShadowActivity.IntentForResult request = chooseFilter(com.evrotix.lyricalvideostatusmaker.R.id.lltexture);
        // The editor sets the static filterType to 1 for texture before the screen is even built.
        assertEquals(1, FilterImageActivity.filterType);
        ActivityController<FilterImageActivity> controller = Robolectric.buildActivity(FilterImageActivity.class, request.intent).setup();
        FilterImageActivity screen = controller.get();
        // The filter dialog appears only after setup has run, so settle polls until it is showing.
        settle(() -> screen.filterDialog.isShowing());
        // In texture mode there is one preview drawable per texture name.
        assertEquals(FilterData.textureNames.length, FilterData.getInstance().previewDrawables.length);

        screen.findViewById(ViewIds.img_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The filtered bitmap is taken before the screen is destroyed. The next assert proves that
        // tearing the screen down does not recycle the bitmap the editor will keep showing.
        Bitmap filtered = FilterData.getInstance().previewBitmap;
        controller.pause().stop().destroy();
        assertFalse(filtered.isRecycled());
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // The editor shows that same bitmap object, and it is still red because confirm was
        // pressed without choosing a texture.
        assertSame(filtered, ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap());
        assertEquals(Color.RED, middle(editor.imgscale));
    }

    @Test
    public void mixtureStartsFromAGreyCopyAndCancelLeavesThePhoto() {
        ShadowActivity.IntentForResult request = chooseFilter(com.evrotix.lyricalvideostatusmaker.R.id.llmixture);
        // Mixture sets filterType to 4.
        assertEquals(4, FilterImageActivity.filterType);
        // cachedBitmap is already filled by the editor at this point. A grey copy of pure red has
        // equal channels of about 76, so all three channels match and red is under 128.
        Bitmap start = FilterImageActivity.cachedBitmap;
        int grey = start.getPixel(start.getWidth() / 2, start.getHeight() / 2);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.red(grey), Color.blue(grey));
        assertTrue(Color.red(grey) < 128);

        FilterImageActivity screen = Robolectric.buildActivity(FilterImageActivity.class, request.intent).setup().get();
        // Mixture mode shows one preview per sketch name instead of per texture name.
        assertEquals(FilterData.sketchNames.length, FilterData.getInstance().previewDrawables.length);
        // Cancel gives RESULT_CANCELED, and no result is passed back, so the editor's photo must
        // still be red.
        screen.findViewById(ViewIds.img_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(Color.RED, middle(editor.imgscale));
    }
}
