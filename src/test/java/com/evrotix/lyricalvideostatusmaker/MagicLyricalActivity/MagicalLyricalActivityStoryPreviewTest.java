/*
 * Runs the story preview screen under Robolectric against a real JPEG written to external storage.
 * The tests check that the picture and the ad show, and that share buttons start a chooser or a
 * send intent aimed at one app. They also check that a refused storage permission is explained and
 * asked for again, and that back returns to the home screen. setUp writes the picture before
 * building the activity, because the activity is given that file's path in the "path" extra during
 * setup.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStoryListTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import com.evrotix.lyricalvideostatusmaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalActivityStoryPreviewTest {
    private MagicalLyricalActivityStoryPreview preview;

    @Before
    public void setUp() throws Exception {
        // The expected content URI in the first test encodes this folder and file name, so
        // renaming either changes that assertion too.
        File picture = new File(Environment.getExternalStorageDirectory(), "Lyrical Video Status Maker/Lyrical Video Status MakerStory/photo1.jpg");
        picture.getParentFile().mkdirs();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Compressing a real 30x40 bitmap gives the preview valid JPEG bytes to decode, which an
        // empty file would not.
        Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Files.write(picture.toPath(), jpeg.toByteArray());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalActivityStoryPreview.class)
                .putExtra("path", picture.getAbsolutePath()).putExtra("direct", false);
        // setup() creates, starts and resumes the activity, so image loading and ad setup begin
        // before any test body runs.
        preview = Robolectric.buildActivity(MagicalLyricalActivityStoryPreview.class, intent).setup().get();
    }

    /** A tap on a share button; ButterKnife takes no other tap until the main looper has run. */
    private void tap(int id) {
        preview.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePictureAndTheAdThenSharesItToAnyAppOrANamedOne() throws Exception {
        // The drawable may not be set right after setup, so the shared settle helper polls for it
        // instead of asserting at once.
        settle(() -> preview.Imgoutput.getDrawable() != null);
        assertEquals(1, ((LinearLayout) preview.findViewById(R.id.rl_adview)).getChildCount());
        // With the permission granted before the first tap, the share buttons go straight to
        // intents and no permission request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        tap(R.id.Slshare);
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The stream is a provider content URI whose path mirrors the file under external storage,
        // with each space encoded as %20.
        assertEquals(Uri.parse("content://com.evrotix.lyricalvideostatusmaker.provider/external_files/Lyrical%20Video%20Status%20Maker/Lyrical%20Video%20Status%20MakerStory/photo1.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the app id is checked, by substring, so the wording around it can change without
        // failing the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.evrotix.lyricalvideostatusmaker"));

        tap(R.id.Slinsta);
        assertEquals("com.instagram.android", shadowOf(preview).getNextStartedActivity().getPackage());
        // With activity resolution checked and the target package not installed, the next targeted
        // share cannot start, and the screen shows the toast asserted below instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.Slwhtsup);
        assertEquals("Whatsapp App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionItAsksAndExplainsARefusal() {
        // With the permission denied, the Slfb tap asks for it instead of sharing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(R.id.Slfb);
        ShadowActivity.PermissionsRequest asked = shadowOf(preview).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // Robolectric does not answer permission requests, so the result for request code 1 is
        // delivered by hand, as a refusal.
        preview.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission alert", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A request object different from the first one proves that the alert's positive button
        // asked again.
        assertNotSame(asked, shadowOf(preview).getLastRequestedPermission());
    }

    @Test
    public void backGoesHomeWhenNotOpenedDirectly() {
        preview.onBackPressed();
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(MagicalActivityWithMoreAppHome.class.getName(), home.getComponent().getClassName());
        // The flags are compared exactly, so adding or dropping any flag on the home intent fails
        // this test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(preview.isFinishing());
    }
}
