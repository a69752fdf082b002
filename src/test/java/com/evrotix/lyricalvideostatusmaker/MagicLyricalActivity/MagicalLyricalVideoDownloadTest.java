/*
 * Robolectric tests for the saved-videos list and the player-with-share screen. Each test first
 * puts files in external storage, then builds the activity and checks its views, started intents
 * and toasts. madeVideo copies the sample video from the stub server data into the Created folder
 * and can register its size with the shadow metadata retriever. Playback readiness is waited for
 * with the shared waitFor helper, and a share target is made present with installApp.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalFinalPlayerTest.installApp;
import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoDownloadPlayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.R;
import com.google.android.exoplayer2.Player;

import app.editor.adapter.SavedVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalVideoDownloadTest {

    /** A made video in app_name/Created; with a size, the host's metadata gives it. */
    static File madeVideo(String name, boolean withSize) throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Lyrical Video Status Maker/Created/" + name);
        // The Created folder may not exist yet, and the copy fails without its parent; the boolean
        // result of mkdirs is not checked.
        video.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/media/video.mp4").toPath(), video.toPath());
        if (withSize) {
            // Metadata is keyed by the absolute path, so the activity only sees a width and height
            // if it asks the retriever with that same path.
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        }
        return video;
    }

    @Test
    public void listsTheMadeVideosAndOpensOneInThePlayer() throws Exception {
        File first = madeVideo("Video_1.mp4", true);
        // Four files are made, mixing extensions and one without size metadata. The test expects
        // only two rows, with row 0 being Video_1.mp4 at 720 by 1280.
        madeVideo("Video_2.3gp", true);
        madeVideo("Video_3.mp4", false);
        madeVideo("notes.txt", true);
        MagicalLyricalVideoDownload activity = Robolectric.buildActivity(MagicalLyricalVideoDownload.class).setup().get();

        assertEquals(View.VISIBLE, activity.binding.content.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.content.loadingView.getVisibility());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(720, activity.videoFiles.get(0).width);
        assertEquals(1280, activity.videoFiles.get(0).height);
        ((SavedVideoAdapter.SavedVideoHolder) activity.binding.content.recyclerView.findViewHolderForAdapterPosition(0)).binding.videoLayout.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MagicalLyricalPlayerWithShare.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), next.getStringExtra("videoFilePath"));
    }

    @Test
    public void withoutVideosShowsTheEmptyViewLeadingToTheTemplates() {
        // No files are created here, so the list stays hidden and the empty layout shows. Its
        // start button must open the template grid and finish this screen.
        MagicalLyricalVideoDownload activity = Robolectric.buildActivity(MagicalLyricalVideoDownload.class).setup().get();

        assertEquals(View.GONE, activity.binding.content.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.content.emptyLayout.getRoot().getVisibility());
        activity.binding.content.emptyLayout.btnStartCreating.performClick();
        assertEquals(MagicalLyricalVideoList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedVideoPlaysSharesAndIsDeletedOnlyWhenConfirmed() throws Exception {
        File video = madeVideo("Video_1.mp4", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalPlayerWithShare.class)
                .putExtra("videoFilePath", video.getAbsolutePath());
        MagicalLyricalPlayerWithShare activity = Robolectric.buildActivity(MagicalLyricalPlayerWithShare.class, intent).setup().get();
        // The share and delete buttons are only pressed once the player reports STATE_READY for
        // the copied file.
        waitFor(() -> activity.player.getPlaybackState() == Player.STATE_READY);

        activity.findViewById(R.id.iv_insta).performClick();
        // Before the target package is installed, the share button only shows a toast. After
        // installApp, the next started intent carries the real share intent in EXTRA_INTENT, aimed
        // at that package.
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        installApp("com.instagram.android");
        activity.findViewById(R.id.iv_insta).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", share.getPackage());

        activity.findViewById(R.id.iv_delete).performClick();
        // A cancelled delete dialog must leave the file in place. A second dialog, confirmed,
        // removes it and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(video.exists());
        activity.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(video.exists());
        assertTrue(activity.isFinishing());
    }
}
