/*
 * Runs the short video player under Robolectric: liking and the liked-only pager, swipes that stop
 * one page and start the next, paging in more items at the end, and downloads. It also covers the
 * share buttons for the chooser and for one app, a download that breaks off, and the buttons that
 * open the game and the template grid. setUp opens the grid first, so Constant.videoList holds the
 * first feed page before any player is built from it. The server is stopped after each test.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.sun.net.httpserver.HttpServer;

import app.ads.InterstitialAdManager;
import app.model.LabelSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalShortVideoPlayerTest {
    private HttpServer server;
    private MagicalLyricalShortVideoList grid;

    @Before
    public void setUp() throws Exception {
        server = ShortVideoFeeds.start();
        grid = Robolectric.buildActivity(MagicalLyricalShortVideoList.class).setup().get();
        ShortVideoFeeds.waitForFeed();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Builds and resumes a player from the given intent, then waits for any pending feed work.
     */
    private static MagicalLyricalShortVideoPlayer open(Intent intent) {
        MagicalLyricalShortVideoPlayer player = Robolectric.buildActivity(MagicalLyricalShortVideoPlayer.class, intent).setup().get();
        ShortVideoFeeds.waitForFeed();
        return player;
    }

    private MagicalLyricalShortVideoPlayer open() {
        // No "position" extra is given, so the player starts on page 0, as the swipe test expects.
        return open(new Intent(grid, MagicalLyricalShortVideoPlayer.class));
    }

    /**
     * Finds the VideoView of the page at an adapter position; the holder must already be laid out,
     * or the lookup returns null and the test throws.
     */
    private static VideoView page(MagicalLyricalShortVideoPlayer player, int position) {
        RecyclerView pages = player.findViewById(R.id.recycler);
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_view);
    }

    @Test
    public void likeThenTheLikedPagerShowsItAndUnlikeEmptiesIt() {
        MagicalLyricalShortVideoPlayer player = open(new Intent(grid, MagicalLyricalShortVideoPlayer.class).putExtra("position", 2));
        ImageView like = player.findViewById(R.id.img_like);
        like.performClick();
        // Liking switches the icon to ic_like.
        assertEquals(R.drawable.ic_like, shadowOf(like.getDrawable()).getCreatedFromResId());

        player.findViewById(R.id.btn_likevideo).performClick();
        // btn_likevideo starts another player that lists only liked videos; the started intent is
        // replayed to build it.
        MagicalLyricalShortVideoPlayer liked = open(shadowOf(player).getNextStartedActivity());
        assertEquals(1, liked.adapter.getItemCount());
        assertEquals(Constant.videoList.get(2).firstText, shadowOf(page(liked, 0)).getVideoURIString());
        // The like button is hidden in the liked-only pager.
        assertEquals(View.GONE, liked.findViewById(R.id.img_like).getVisibility());

        like.performClick();
        assertEquals(R.drawable.ic_unlike, shadowOf(like.getDrawable()).getCreatedFromResId());
        // Unliking in the first player empties the second player's adapter, so both read the same
        // liked list.
        assertEquals(0, liked.adapter.getItemCount());
        player.findViewById(R.id.btn_likevideo).performClick();
        // With nothing liked, the button shows a toast instead of starting the pager.
        assertNull(shadowOf(player).getNextStartedActivity());
        assertEquals("No Videos found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSwipeStopsThePageLeftPlaysTheNextAndTheLastPageLoadsMore() {
        MagicalLyricalShortVideoPlayer player = open();
        InterstitialAdManager.getInstance().loadInterstitial(player);
        VideoView first = page(player, 0);
        assertEquals(ShadowVideoView.START, shadowOf(first).getCurrentVideoState());
        swipe(player, 1);
        // Leaving a page stops its video, and the newly centred page starts.
        assertEquals(ShadowVideoView.STOP, shadowOf(first).getCurrentVideoState());
        assertEquals(ShadowVideoView.START, shadowOf(page(player, 1)).getCurrentVideoState());
        player.findViewById(R.id.img_like).performClick();
        assertTrue(Constant.getInstance().isLiked(Constant.videoList.get(1)));

        // Walking to page 5 reaches the last of six items, which loads the next page; stepping
        // back to 4 leaves twelve items in all.
        for (int position : new int[] {2, 3, 4, 5, 4}) {
            swipe(player, position);
        }
        assertEquals(12, player.adapter.getItemCount());
        LabelSet shown = Constant.videoList.get(4);
        // The trend button shuffles the list, and a shuffle can leave the same item at index 4, so
        // the test clicks until it changes.
        while (Constant.videoList.get(4) == shown) {
            player.findViewById(R.id.trend).performClick();
        }
        ShortVideoFeeds.waitForFeed();
        // Page 4 is rebound to the item now at index 4.
        assertEquals(Constant.videoList.get(4).firstText, shadowOf(page(player, 4)).getVideoURIString());
    }

    /**
     * Scrolls to a page, waits, then checks that the page at that position plays the list item's
     * URL.
     */
    private static void swipe(MagicalLyricalShortVideoPlayer player, int position) {
        ((RecyclerView) player.findViewById(R.id.recycler)).smoothScrollToPosition(position);
        ShortVideoFeeds.waitForFeed();
        assertEquals(Constant.videoList.get(position).firstText, shadowOf(page(player, position)).getVideoURIString());
    }

    @Test
    public void downloadWritesTheFileAndShareStartsTheChooserOrTheApp() throws Exception {
        MagicalLyricalShortVideoPlayer player = open();
        player.findViewById(R.id.img_Download).performClick();
        // The download finishes off the main looper, so the test waits for its toast instead of
        // asserting at once.
        ShortVideoFeeds.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Image save at:" + player.videoFile.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The file is written to a folder named after the app, directly under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), player.getString(R.string.app_name)), player.videoFile.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/media/video.mp4").toPath()), Files.readAllBytes(player.videoFile.toPath()));
        // The shared progress text ends at "100 %", and the dialog is closed once the file is
        // written.
        assertEquals("100 %", Constant.getInstance().progressText.getText().toString());
        assertFalse(Constant.getInstance().progressDialog.isShowing());

        player.findViewById(R.id.img_Share).performClick();
        // nextStarted waits until the share has started its intent.
        Intent chooser = ShortVideoFeeds.nextStarted(player);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        assertEquals("com.evrotix.lyricalvideostatusmaker.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // No package is set, so the chooser may offer any app.
        assertNull(send.getPackage());

        player.findViewById(R.id.img_Whatsapp).performClick();
        ShortVideoFeeds.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package lets the same button start a share aimed at it.
        shadowOf(player.getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.img_Whatsapp).performClick();
        send = ShortVideoFeeds.nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void aShareWhoseDownloadDropsIsReportedAndLeavesNoFile() {
        MagicalLyricalShortVideoPlayer player = open();
        // downloadAndShare is called directly with the cutOff URL; the test then checks for a
        // failure toast, no started intent, and no file left behind.
        player.downloadAndShare(ShortVideoFeeds.cutOff(server, "/cut.mp4"), 1, "", "");
        ShortVideoFeeds.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Download failed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());
        // list() is read without a null check, so the app folder must exist, and it must be empty.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), player.getString(R.string.app_name)).list().length);
    }

    @Test
    public void theGameOpensAfterTheAdAndAThemeButtonOpensTheTemplateGrid() {
        MagicalLyricalShortVideoPlayer player = open();
        InterstitialAdManager.getInstance().loadInterstitial(player);
        shadowOf(Looper.getMainLooper()).idle();
        // With an interstitial loaded, the game button waits for the ad before starting the
        // browser intent.
        player.findViewById(R.id.ivGame).performClick();
        assertNull(shadowOf(player).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds of looper time, the intent for the browser package has started.
        assertEquals("com.android.chrome", shadowOf(player).getNextStartedActivity().getPackage());

        player.findViewById(R.id.Tvtexttheme).performClick();
        // The theme button opens the template grid and finishes the player.
        assertEquals(MagicalLyricalVideoList.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }
}
