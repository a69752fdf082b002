/*
 * Tests how Constant pages the video feed and how it keeps likes, against a local HTTP server that
 * serves the files in stubs/server/data. setUp points both host and path pairs at that server and
 * empties the shared static lists. The feed test calls loadVideos again and again, and after each
 * call it waits for Constant.loading to turn false while running the main looper. The like test
 * toggles a like, clears the in-memory list and calls init, so the result must come from storage.
 */
package com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import app.model.LabelSet;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and the next line reads the real port back to
        // build the base URL.
        server = ContentServer.start(0, new File("stubs/server/data"));
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        Constant constant = Constant.getInstance();
        constant.myHost = base;
        constant.myPath = "api/";
        constant.hotHost = base;
        constant.hotPath = "api/hot-videos";
        // Both lists are static, so items from an earlier test in the same JVM would remain;
        // clearing them makes the size checks below count from zero.
        Constant.videoList.clear();
        Constant.likedVideoList.clear();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void loadVideosAppendsPagesToTheSameListUntilTheFeedEnds() throws Exception {
        ArrayList<LabelSet> list = Constant.videoList;
        List<Boolean> results = new ArrayList<>();
        // These are the running totals after each call: 6, 12 and then 15. Pages are appended
        // rather than replacing the list, and the last page holds only 3 items.
        int[] sizes = {6, 12, 15};
        for (int size : sizes) {
            Constant.loadVideos(results::add, activity);
            // loadVideos returns before its answer arrives, so the page counts as done only once
            // loading is false again.
            waitFor(() -> !Constant.loading);
            assertEquals(size, list.size());
        }
        assertEquals(3, results.size());
        // A fourth call after the feed has ended must add neither a callback result nor an item.
        Constant.loadVideos(results::add, activity);
        waitFor(() -> !Constant.loading);
        assertEquals(3, results.size());
        assertEquals(15, list.size());
        // The list object itself stays the same, so a reference taken before loading still sees
        // every page.
        assertSame(list, Constant.videoList);
        assertEquals("rahul", list.get(0).fourthText);
        assertEquals("sanjay", list.get(14).fourthText);
    }

    @Test
    public void aLikeSurvivesANewInitThroughThePreference() {
        LabelSet video = new LabelSet();
        video.firstText = "http://localhost/media/hot/1.mp4";
        // toggleLike returns true when it turns the like on.
        assertTrue(Constant.getInstance().toggleLike(video, activity));

        // Clearing the in-memory list before init means isLiked can pass only if init reads the
        // like back from stored preferences.
        Constant.likedVideoList.clear();
        Constant.init(activity);
        // A separate LabelSet with the same firstText shows that a like is matched by that field,
        // not by object identity.
        LabelSet sameVideo = new LabelSet();
        sameVideo.firstText = video.firstText;
        assertTrue(Constant.getInstance().isLiked(sameVideo));

        // A second toggle returns false, which turns the like off, and the init after it shows
        // that the removal was stored as well.
        assertFalse(Constant.getInstance().toggleLike(sameVideo, activity));
        Constant.likedVideoList.clear();
        Constant.init(activity);
        assertFalse(Constant.getInstance().isLiked(video));
    }

    /**
     * Polls every 10 ms for up to 10 s and idles the main looper each time so that callbacks
     * posted to it run. The final assert fails the test if the deadline passes first.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
