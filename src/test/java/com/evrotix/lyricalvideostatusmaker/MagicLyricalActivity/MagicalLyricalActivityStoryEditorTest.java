/*
 * Exercises the story editor in template mode. open() sets the picked photo and the template flag,
 * launches the editor on a story image from the stub server and waits for both pictures to show.
 * Each test then drives the tool strip through tapTool and checks stickers, panels or the saved
 * output. The tool positions used are 0 filter, 1 text, 2 stickers, 3 frames and 4 layer; the text
 * tests continue in the FragmentTextEditor panel found in flModule. Saving runs through the done
 * button and the size dialog, and with an interstitial loaded the preview starts after a delay.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.photo;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.settle;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.story;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.BaseApp;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.evrotix.lyricalvideostatusmaker.fragment.FragmentTextEditor;
import com.sun.net.httpserver.HttpServer;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import app.ads.AdLoaderDialog;
import app.ads.InterstitialAdManager;
import app.asset.AssetRepository;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalActivityStoryEditorTest {
    private HttpServer server;
    private MagicalLyricalActivityStoryEditor editor;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and story() reads the bound port back from the server, so the template
        // URL matches the socket.
        server = ContentServer.start(0, new File("stubs/server/data"));
        InterstitialAdManager.instance = null;
        AdLoaderDialog.instance = null;
        // Each test starts on a freshly opened editor, built after the ad singletons are cleared.
        editor = open(server);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The editor in template mode on a story of the server and a picked 40x60 photo, once both show. */
    public static MagicalLyricalActivityStoryEditor open(HttpServer server) throws Exception {
        // The editor takes the picked photo from BaseApp rather than from the intent, so it is set
        // before the activity is built.
        BaseApp.instance.imageUri = Uri.fromFile(photo(40, 60));
        Constant.isTemplateMode = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalActivityStoryEditor.class)
                .putExtra("position", story(server, "Love 1").image);
        MagicalLyricalActivityStoryEditor editor = Robolectric.buildActivity(MagicalLyricalActivityStoryEditor.class, intent).setup().get();
        // Waits until the progress view is gone and the scaled photo has a drawable, the two
        // things that finish after setup.
        settle(() -> editor.pvLoadImage.getVisibility() == View.GONE && editor.imgscale.getDrawable() != null);
        return editor;
    }

    public static void tapTool(MagicalLyricalActivityStoryEditor editor, int position) {
        // A tool is chosen by a plain click on its row in the editor's strip. The idle afterwards
        // lets fragment commits and work posted by the click run before the caller checks
        // anything.
        tapRow(editor.rvEditor, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A down and an up at one point with equal timestamps make a tap; the coordinates are in the
     * view's own space.
     */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void textStickerTakesTextFontColourAndBorder() throws Exception {
        tapTool(editor, 1);
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        // Tool 1 adds a text sticker with default text and makes it the current sticker.
        assertEquals("YOUR TEXT HERE !", sticker.getText());
        FragmentTextEditor panel = (FragmentTextEditor) editor.getSupportFragmentManager().findFragmentById(R.id.flModule);
        panel.edttext.setText("Happy day");
        // Typing in the panel updates the sticker at once, with no confirm step.
        assertEquals("Happy day", sticker.getText());

        panel.llTextstyle.performClick();
        assertEquals(3, panel.RvFontlist.getAdapter().getItemCount());
        tapRow(panel.RvFontlist, 2);
        assertNotNull(sticker.textPaint.getTypeface());
        // The border paint gets the very same Typeface object as the text paint, so the outline
        // uses the chosen font.
        assertSame(sticker.textPaint.getTypeface(), sticker.borderPaint.getTypeface());

        panel.llTextColor.performClick();
        // Waits for the colour bar to be laid out, since the touch below is placed by its width.
        settle(() -> panel.colorSeekBar.getWidth() > 0);
        touch(panel.colorSeekBar, panel.colorSeekBar.getWidth() * 0.3f, 1);
        // Whatever colour the bar reports after a touch at 30% of its width must reach both the
        // text paint and the editor's border colour.
        int picked = panel.colorSeekBar.getColor();
        assertEquals(picked, sticker.textPaint.getColor());
        assertEquals(picked, editor.borderColor);

        panel.llborder.performClick();
        // Progress 30 switches the border on and gives it a stroke width of 3.
        panel.borderSeekbar.setProgress(30);
        assertTrue(sticker.hasBorder);
        assertEquals(3f, sticker.borderPaint.getStrokeWidth(), 0f);
        // The border takes the colour picked for the text earlier.
        assertEquals(picked, sticker.borderPaint.getColor());
    }

    @Test
    public void alignToolStepsTheTextRightLeftThenCentre() throws Exception {
        tapTool(editor, 1);
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        FragmentTextEditor panel = (FragmentTextEditor) editor.getSupportFragmentManager().findFragmentById(R.id.flModule);
        // Each click moves to the next alignment in this order: opposite, then normal, and the
        // third click returns to centre.
        for (Layout.Alignment alignment : new Layout.Alignment[] {Layout.Alignment.ALIGN_OPPOSITE, Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER}) {
            panel.llTextalign.performClick();
            // The alignment is private to TextSticker, so it is read by reflection.
            assertEquals(alignment, ReflectionHelpers.getField(sticker, "alignment"));
        }
    }

    @Test
    public void shadowSliderMovesTheShadowBySegmentAndItsDotsCentreIt() throws Exception {
        tapTool(editor, 1);
        TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
        FragmentTextEditor panel = (FragmentTextEditor) editor.getSupportFragmentManager().findFragmentById(R.id.flModule);
        panel.llTextshadow.performClick();
        // Opening the shadow panel switches the editor's colour mode to T_shadowcolor.
        assertEquals("T_shadowcolor", editor.colorMode);
        // Rows are progress, dx, dy. Odd multiples of 5 move the shadow to a corner: 5 to (-5,-5),
        // 15 to (-5,5), 25 to (5,-5) and 35 to (5,5). Each multiple of 10 centres it again at
        // (0,0).
        int[][] offsets = {{5, -5, -5}, {10, 0, 0}, {15, -5, 5}, {20, 0, 0}, {25, 5, -5}, {30, 0, 0}, {35, 5, 5}};
        for (int[] o : offsets) {
            panel.seekBarshadowcolor.setProgress(o[0]);
            assertEquals("dx at " + o[0], o[1], sticker.textPaint.getShadowLayerDx(), 0f);
            assertEquals("dy at " + o[0], o[2], sticker.textPaint.getShadowLayerDy(), 0f);
        }
    }

    @Test
    public void stickerFrameAndLayerTools() throws Exception {
        tapTool(editor, 2);
        assertEquals(View.VISIBLE, editor.Llsticker.getVisibility());
        // The sticker pages exist only after the pager lays out, so the test waits for page 0 and
        // then uses it as a RecyclerView.
        settle(() -> editor.viewPager.getChildCount() > 0);
        tapRow((RecyclerView) editor.viewPager.getChildAt(0), 0);
        DrawableSticker sticker = (DrawableSticker) editor.stickerView.getCurrentSticker();
        // The sticker wraps the group's own drawable instance, and choosing it closes the chooser.
        assertSame(BaseApp.instance.textStickerGroups.get(0).drawables[0], sticker.getDrawable());
        assertEquals(View.GONE, editor.Llsticker.getVisibility());

        // Tapping the sticker opens the sliders for it.
        touch(editor.stickerView, editor.stickerView.getWidth() / 2f, editor.stickerView.getHeight() / 2f);
        assertEquals(View.VISIBLE, editor.llseekbar.getVisibility());
        // On the sticker the slider's progress becomes the drawable's alpha as is, so 100 gives
        // alpha 100.
        editor.seekBartransparent.setProgress(100);
        assertEquals(100, sticker.getDrawable().getAlpha());

        tapTool(editor, 3);
        RecyclerView frames = editor.findViewById(R.id.rvCropList);
        // There is one frame row for each drawable in the asset repository, with row 1 showing
        // drawables[1].
        assertEquals(AssetRepository.getInstance().drawables.length, frames.getAdapter().getItemCount());
        tapRow(frames, 1);
        assertEquals(View.VISIBLE, editor.imgframe.getVisibility());
        assertSame(AssetRepository.getInstance().drawables[1], editor.imgframe.getDrawable());
        // Row 0 removes the frame by hiding the frame view.
        tapRow(frames, 0);
        assertEquals(View.GONE, editor.imgframe.getVisibility());

        tapTool(editor, 4);
        assertEquals(View.VISIBLE, editor.llseekbar.getVisibility());
        // On the layer tool the same slider sets the layer view's alpha as a fraction of 255: 51 /
        // 255 = 0.2.
        editor.seekBartransparent.setProgress(51);
        assertEquals(0.2f, editor.layer.getAlpha(), 0.001f);
        // The sticker keeps alpha 100, so the slider no longer acts on it.
        assertEquals(100, sticker.getDrawable().getAlpha());
    }

    @Test
    public void saveAtDoubleSizeWritesAJpegTwiceTheSizeThenOpensThePreviewAfterTheAd() throws Exception {
        // An interstitial is loaded, so the preview start after saving waits on the ad.
        InterstitialAdManager.getInstance().loadInterstitial(editor);
        shadowOf(Looper.getMainLooper()).idle();
        editor.imgdone.performClick();
        // Done first locks the sticker view, then opens the size dialog read below.
        assertTrue(editor.stickerView.isLocked());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = editor.Rlscreen;
        // The double-size option is labelled with twice the saved area's width and height; for
        // example, a 360x640 area reads 720x1280.
        assertEquals(screen.getWidth() * 2 + "x" + screen.getHeight() * 2, ((TextView) dialog.findViewById(R.id.txt_double_size)).getText().toString());
        dialog.findViewById(R.id.layout_double).performClick();
        // layout_double picks the doubled size, and the save then writes the picture within this
        // click.
        dialog.findViewById(R.id.btn_save).performClick();

        File saved = BaseApp.instance.outputFile;
        // The file is saved under the app's folder on external storage, in its Story subfolder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Lyrical Video Status Maker/Lyrical Video Status MakerStory"), saved.getParentFile());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals(screen.getWidth() * 2, bounds.outWidth);
        assertEquals(screen.getHeight() * 2, bounds.outHeight);
        // The red photo lies in the middle of the template.
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // The limits are loose so that JPEG compression shifting the red slightly still passes.
        assertTrue(Color.red(middle) > 200 && Color.green(middle) < 60);

        // peek leaves the queue untouched, so the intent can still be read after the wait.
        assertNull(shadowOf(editor).peekNextStartedActivity());
        // Four seconds of looper time cover the delay before the preview starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals(MagicalLyricalActivityStoryPreview.class.getName(), preview.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), preview.getStringExtra("path"));
        // The default passed here is true, so false shows the editor set direct to false itself.
        assertFalse(preview.getBooleanExtra("direct", true));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aSaveThatCannotBeWrittenIsReportedAndOpensNoPreview() throws Exception {
        // A file where the app's folder belongs makes writing the picture fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Lyrical Video Status Maker").createNewFile());
        InterstitialAdManager.getInstance().loadInterstitial(editor);
        shadowOf(Looper.getMainLooper()).idle();
        editor.imgdone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        // The failure shows a toast and leaves no output file recorded on BaseApp.
        assertEquals("Save failed.", ShadowToast.getTextOfLatestToast());
        assertNull(BaseApp.instance.outputFile);
        // Even after the same four-second wait as a good save, nothing starts and the editor stays
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void backClosesAnOpenPanelThenAsksBeforeDiscarding() {
        // Tool 0 opens the filter panel.
        tapTool(editor, 0);
        assertEquals(View.VISIBLE, editor.llfilter.getVisibility());
        // With a panel open, back only hides the panel and creates no dialog.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.llfilter.getVisibility());
        assertNull(editor.alertDialog);

        // With no panel open, back asks whether to discard.
        editor.onBackPressed();
        assertTrue(editor.alertDialog.isShowing());
        assertEquals("Discard this Change ?", ((TextView) editor.alertDialog.findViewById(R.id.txt)).getText().toString());
        // No dismisses the question and leaves the editor running; a further back shows it again.
        editor.alertDialog.findViewById(R.id.no).performClick();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        editor.alertDialog.findViewById(R.id.yes).performClick();
        assertTrue(editor.isFinishing());
    }
}
