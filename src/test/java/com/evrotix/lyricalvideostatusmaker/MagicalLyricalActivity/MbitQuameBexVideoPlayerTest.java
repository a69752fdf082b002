/*
 * Robolectric tests for the funny-video pager, which is opened the way a user reaches it. setUp
 * starts the feed server and loads the funny feed, waiting for 8 entries, and keeps a copy of
 * their order. It then opens the start screen, loads the interstitial as the splash does, and taps
 * the funny-video button. open builds a player from the started intent and waits for the feed to
 * settle. The tests check playback order, the liked pager, download and share, and a dropped
 * download.
 */
package com.evrotix.lyricalvideostatusmaker.MagicalLyricalActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalActivityStart;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoList;
import com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.ShortVideoFeeds;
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
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MbitQuameBexVideoPlayerTest {
    private HttpServer server;
    private ArrayList<LabelSet> feed;
    private MbitQuameBexVideoPlayer player;

    @Before
    public void setUp() throws Exception {
        server = ShortVideoFeeds.start();
        Constant.loadFunnyVideos();
        ShortVideoFeeds.waitFor(() -> Constant.funnyVideos.size() == 8);
        // The copy is taken before the dashboard runs, so later tests can show that the shared
        // list was reordered in place.
        feed = new ArrayList<>(Constant.funnyVideos);
        MagicalLyricalActivityStart start = Robolectric.buildActivity(MagicalLyricalActivityStart.class).setup().get();
        // The interstitial is loaded before the button tap, as ShortVideoFeeds notes that tests
        // passing an ad must do.
        InterstitialAdManager.getInstance().loadInterstitial(start);
        start.findViewById(R.id.btn_funnyvideo).performClick();
        player = open(shadowOf(start).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static MbitQuameBexVideoPlayer open(Intent intent) {
        MbitQuameBexVideoPlayer player = Robolectric.buildActivity(MbitQuameBexVideoPlayer.class, intent).setup().get();
        ShortVideoFeeds.waitForFeed();
        return player;
    }

    private static VideoView firstPage(MbitQuameBexVideoPlayer player) {
        // The recycler's first child is taken as the current page, which holds the VideoView under
        // test.
        return ((RecyclerView) player.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.video_view);
    }

    @Test
    public void playsTheFunnyFeedInTheOrderTheDashboardShuffled() {
        // The order differs from the copy made in setUp, yet the player holds the very same list
        // object, and page 0 plays item 0's firstText. START means playback of that page has
        // begun.
        assertNotEquals(feed, Constant.funnyVideos);
        assertSame(Constant.funnyVideos, player.videoList);
        assertEquals(Constant.funnyVideos.get(0).firstText, shadowOf(firstPage(player)).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(firstPage(player)).getCurrentVideoState());

        // The theme button opens the template grid and finishes the player.
        player.findViewById(R.id.theme).performClick();
        assertEquals(MagicalLyricalVideoList.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    @Test
    public void aLikedFunnyVideoOpensInTheLikedPager() {
        // Liking the current page and then pressing the liked button opens a new player holding
        // exactly that one video.
        player.findViewById(R.id.img_like).performClick();
        player.findViewById(R.id.btn_likevideo).performClick();
        MbitQuameBexVideoPlayer liked = open(shadowOf(player).getNextStartedActivity());
        assertEquals(1, liked.adapter.getItemCount());
        assertEquals(Constant.funnyVideos.get(0).firstText, shadowOf(firstPage(liked)).getVideoURIString());
    }

    @Test
    public void downloadSavesToFunnyVideoAndSharesToAnInstalledApp() throws Exception {
        player.findViewById(R.id.img_Download).performClick();
        // Completion is detected by the first toast. The saved file must sit in the Funny video
        // folder and match the stub video byte for byte.
        ShortVideoFeeds.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Funny video"), player.videoFile.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/media/video.mp4").toPath()), Files.readAllBytes(player.videoFile.toPath()));

        // Sharing without the target package gives a second toast. Once the package is registered
        // with the shadow package manager, the started intent wraps a send intent aimed at it.
        player.findViewById(R.id.img_Instagram).performClick();
        ShortVideoFeeds.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(player.getPackageManager()).installPackage(instagram);
        player.findViewById(R.id.img_Instagram).performClick();
        Intent send = ShortVideoFeeds.nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", send.getPackage());
    }

    @Test
    public void aShareWhoseDownloadDropsIsReportedAndLeavesNoFile() {
        // cutOff serves 1024 bytes and then drops the connection. The expected result is a
        // Download failed. toast, no started activity and an empty Funny video folder, so no
        // partial file may be left behind.
        player.downloadVideo(ShortVideoFeeds.cutOff(server, "/cut.mp4"), 1, "", "");
        ShortVideoFeeds.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Download failed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Funny video").list().length);
    }
}
