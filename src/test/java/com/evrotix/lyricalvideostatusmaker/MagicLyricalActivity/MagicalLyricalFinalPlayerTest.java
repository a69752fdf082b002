/*
 * Opens the final player on a real MP4 placed in the Created folder under external storage. The
 * tests check that it plays and reports where the file is saved, that a share aimed at one app
 * starts only once that package exists, and that back goes home. installApp is package-visible and
 * static, so other tests can register a package in the same way.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoDownloadPlayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalFinalPlayerTest {
    private File video;
    private MagicalLyricalFinalPlayer activity;

    @Before
    public void setUp() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "Lyrical Video Status Maker/Created/Video_1.mp4");
        video.getParentFile().mkdirs();
        // A real video from the stub server data is copied in, so the player can reach the ready
        // state.
        Files.copy(new File("stubs/server/data/media/video.mp4").toPath(), video.toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalFinalPlayer.class)
                .putExtra("video_object", "{\"title\":\"Tum Hi Ho\"}")
                .putExtra("filePath", video.getAbsolutePath())
                .putExtra("fileName", video.getName());
        activity = Robolectric.buildActivity(MagicalLyricalFinalPlayer.class, intent).setup().get();
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager so lookups of that package name
     * succeed; no activity is declared for it.
     */
    static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void playsTheVideoAndReportsWhereItIsSaved() throws Exception {
        // waitFor idles the main looper until the player reports ready, failing after ten seconds.
        waitFor(() -> activity.player.getPlaybackState() == Player.STATE_READY);
        activity.findViewById(R.id.iv_download).performClick();
        // The download button reports the existing file's path; the toast text has to match it
        // exactly.
        assertEquals("Video save at: " + video.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesToAnInstalledAppOnly() {
        activity.findViewById(R.id.iv_wa).performClick();
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
        // Without the package, no intent is started at all, not even the chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());

        installApp("com.whatsapp");
        activity.findViewById(R.id.iv_wa).performClick();
        // Once the package exists, the click starts a chooser that wraps the send intent, so the
        // inner intent is read from EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse("content://com.evrotix.lyricalvideostatusmaker.provider/external_files/Lyrical%20Video%20Status%20Maker/Created/Video_1.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the receiving app open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void backReturnsToTheHomeScreen() {
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MagicalActivityWithMoreAppHome.class.getName(), home.getComponent().getClassName());
        // Unlike the story preview, CLEAR_TASK is not expected here, and the exact comparison
        // makes that difference part of the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }
}
