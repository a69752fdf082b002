/*
 * Covers the story category screen and the story list. A category tap hands its stories to the
 * list, and a story tap runs the photo picker, the UCrop cropper and then the editor. Each step is
 * driven by replaying the started intents and their results through Robolectric shadows. The
 * public static helpers story, photo, settle and tapRow hold no state of this class and are also
 * used by the editor test. settle advances the main looper in small steps until a condition holds,
 * which the image loads need.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.BaseApp;
import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.mlsdev.rximagepicker.HiddenActivity;
import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.model.MediaItem;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalActivityStoryListTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and story() reads the bound port back from the server's address.
        server = ContentServer.start(0, new File("stubs/server/data"));
        // Cleared here, so the assertion after cropping shows that the list flow itself switches
        // template mode on.
        Constant.isTemplateMode = false;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** A story whose template is a picture of the content server. */
    public static MediaItem story(HttpServer server, String name) {
        MediaItem story = new MediaItem();
        story.name = name;
        // The image and the thumb both point at media/story1.png served by the stub server on its
        // bound port.
        story.image = "http://localhost:" + server.getAddress().getPort() + "/media/story1.png";
        story.thumb = story.image;
        return story;
    }

    /** A red photo of the given size in a PNG file, as a gallery would hand it. */
    public static File photo(int width, int height) throws Exception {
        // An ARGB_8888 bitmap saved as lossless PNG keeps the colour exact, so later checks can
        // compare the centre pixel with Color.RED.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper on the clock, for delayed posts and the images' loads, until the condition holds. */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        // Fails the test with "timed out" after 10 seconds of wall time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // The real sleep lets work on other threads, such as downloads, progress between
            // steps, and idleFor then runs main-thread posts due within the next 20 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static void tapRow(RecyclerView list, int position) {
        // Idles first so pending layout has made the view holders; a position that is not laid out
        // gives a null holder and a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void storyTapPicksAndCropsAPhotoThenTheEditorShowsTemplateAndPhoto() throws Exception {
        ArrayList<MediaItem> stories = new ArrayList<>();
        stories.add(story(server, "Love 1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalActivityStoryList.class)
                .putExtra("data", stories).putExtra("title", "Love");
        MagicalLyricalActivityStoryList list = Robolectric.buildActivity(MagicalLyricalActivityStoryList.class, intent).setup().get();
        assertEquals("Love", list.binding.titleText.getText().toString());
        tapRow(list.binding.recyclerView, 0);

        // The story tap starts the picker's HiddenActivity, which in turn asks the gallery for a
        // pick with a result.
        HiddenActivity picker = Robolectric.buildActivity(HiddenActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = photo(40, 60);
        // The gallery result is faked with the red photo's file URI, after which the picker
        // finishes.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());

        ShadowActivity.IntentForResult crop = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The real cropper runs on the crop intent, and its recorded result is fed back to the
        // list as if it had returned.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(list).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        File destination = new File(list.getCacheDir(), "destination.jpg");
        // destination.jpg in the cache holds exactly the photo's bytes, so in this flow the crop
        // copies the file unchanged.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(destination.toPath()));
        // The cropped file's URI is placed on BaseApp, which is where the editor reads the photo.
        assertEquals(Uri.fromFile(destination), BaseApp.instance.imageUri);
        assertTrue(Constant.isTemplateMode);

        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        // The editor is started for a result with request code 99 and the story's image URL as
        // "position".
        assertEquals(99, edit.requestCode);
        assertEquals(stories.get(0).image, edit.intent.getStringExtra("position"));
        MagicalLyricalActivityStoryEditor editor = Robolectric.buildActivity(MagicalLyricalActivityStoryEditor.class, edit.intent).setup().get();
        settle(() -> editor.pvLoadImage.getVisibility() == View.GONE && editor.imgscale.getDrawable() != null);
        Bitmap template = ((BitmapDrawable) editor.imgBg.getDrawable()).getBitmap();
        // The template picture keeps a 180:320 width-to-height ratio, within 0.01.
        assertEquals(180 / 320f, template.getWidth() / (float) template.getHeight(), 0.01f);
        Bitmap picked = ((BitmapDrawable) editor.imgscale.getDrawable()).getBitmap();
        assertEquals(Color.RED, picked.getPixel(picked.getWidth() / 2, picked.getHeight() / 2));
        // The layout task sizes the saved area to the template.
        settle(() -> editor.Rlscreen.getLayoutParams().height > 0);
        // The two heights may differ by at most one pixel.
        assertEquals(editor.imgBg.getHeight(), editor.Rlscreen.getLayoutParams().height, 1);
    }

    @Test
    public void categoryTapOpensItsStories() {
        MediaItem category = new MediaItem();
        category.name = "Love";
        category.data = new ArrayList<>();
        category.data.add(story(server, "Love 1"));
        ArrayList<MediaItem> categories = new ArrayList<>();
        categories.add(category);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalActivityStoryCategoryList.class).putExtra("data", categories);
        MagicalLyricalActivityStoryCategoryList screen = Robolectric.buildActivity(MagicalLyricalActivityStoryCategoryList.class, intent).setup().get();
        // This screen's title is fixed text, since the intent carries no title.
        assertEquals("Category", screen.binding.titleText.getText().toString());
        tapRow(screen.binding.recyclerView, 0);

        // The tap starts the story list with the category name as its title and the category's
        // stories as its data.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MagicalLyricalActivityStoryList.class.getName(), opened.getComponent().getClassName());
        assertEquals("Love", opened.getStringExtra("title"));
        assertEquals("Love 1", ((ArrayList<MediaItem>) opened.getSerializableExtra("data")).get(0).getName());
    }
}
