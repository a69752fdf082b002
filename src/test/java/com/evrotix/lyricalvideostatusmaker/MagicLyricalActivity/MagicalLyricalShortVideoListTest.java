/*
 * Runs the short video grid against feeds served by ShortVideoFeeds. It checks that liked videos
 * are restored from preferences, that the grid loads another page when its last row scrolls into
 * view, and that a tap opens the player only after the ad loader's delay. It also checks that tab
 * buttons highlight themselves and shuffle the list in place. The grid and the player share
 * Constant's static videoList, likedVideoList and loading flag, so the assertions read those
 * directly.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.sun.net.httpserver.HttpServer;

import app.ads.AdLoaderDialog;
import app.ads.InterstitialAdManager;
import app.model.LabelSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalShortVideoListTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = ShortVideoFeeds.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Builds and resumes the grid, then waits for the first feed request to finish before any
     * assertion.
     */
    private static MagicalLyricalShortVideoList open() {
        MagicalLyricalShortVideoList grid = Robolectric.buildActivity(MagicalLyricalShortVideoList.class).setup().get();
        ShortVideoFeeds.waitForFeed();
        return grid;
    }

    @Test
    public void gridReloadsTheLikesFillsFromTheFeedAndGrowsByAPageAtTheLastRow() {
        // Liked videos are kept as a JSON array under "MyObject"; commit() writes at once, so the
        // grid sees the entry when it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("MyObject", "[{\"firstText\":\"http://localhost/media/hot/9.mp4\"}]").commit();
        MagicalLyricalShortVideoList grid = open();
        assertEquals(1, Constant.likedVideoList.size());
        assertEquals("http://localhost/media/hot/9.mp4", Constant.likedVideoList.get(0).firstText);

        RecyclerView rows = grid.findViewById(R.id.RvVideoList);
        // The first page holds six items; scrolling to the last row, position 5, fetches a second
        // page for twelve.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("rahul", ((TextView) rows.getChildAt(0).findViewById(R.id.username)).getText().toString());
        rows.scrollToPosition(5);
        ShortVideoFeeds.waitForFeed();
        assertEquals(12, rows.getAdapter().getItemCount());
        // Two more scrolls to the last row end at fifteen items, so the feed runs out after a
        // short page; the loading flag must be clear once no request is pending.
        rows.scrollToPosition(11);
        ShortVideoFeeds.waitForFeed();
        rows.scrollToPosition(14);
        ShortVideoFeeds.waitForFeed();
        assertEquals(15, rows.getAdapter().getItemCount());
        assertFalse(Constant.loading);
    }

    @Test
    public void aTapOpensThePagerAtThatItemAfterTheAd() {
        MagicalLyricalShortVideoList grid = open();
        // With an interstitial loaded, the tap goes through the ad loader dialog instead of
        // starting the player at once.
        InterstitialAdManager.getInstance().loadInterstitial(grid);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = grid.findViewById(R.id.RvVideoList);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(AdLoaderDialog.getInstance().dialog.isShowing());
        // While the dialog is showing, no activity has been started yet.
        assertNull(shadowOf(grid).getNextStartedActivity());

        // Three seconds of looper time let the delayed start of the player run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(MagicalLyricalShortVideoPlayer.class.getName(), intent.getComponent().getClassName());
        MagicalLyricalShortVideoPlayer player = Robolectric.buildActivity(MagicalLyricalShortVideoPlayer.class, intent).setup().get();
        ShortVideoFeeds.waitForFeed();
        VideoView page = ((RecyclerView) player.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.video_view);
        // The player opens at the tapped position, so its first laid-out page plays item 3's URL
        // and has already started.
        assertEquals(Constant.videoList.get(3).firstText, shadowOf(page).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(page).getCurrentVideoState());
        player.findViewById(R.id.img_like).performClick();
        // Liking in the player updates the shared Constant state that the grid reads too.
        assertTrue(Constant.getInstance().isLiked(Constant.videoList.get(3)));
    }

    @Test
    public void aTabHighlightsItselfAndShufflesTheSameList() {
        MagicalLyricalShortVideoList grid = open();
        ArrayList<LabelSet> before = new ArrayList<>(Constant.videoList);
        grid.popular.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The selected tab gets the bubble drawable, and the other tabs get a transparent
        // ColorDrawable.
        assertEquals(R.drawable.buble, shadowOf(grid.popular.getBackground()).getCreatedFromResId());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.trending.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.allvideo.getBackground()).getColor());
        // Shuffling reorders the shared list object itself; the adapter holds that same object,
        // and the contents and size match the copy taken before.
        assertSame(Constant.videoList, grid.adapter.items);
        assertTrue(Constant.videoList.containsAll(before) && before.size() == Constant.videoList.size());

        grid.trending.performClick();
        // Selecting another tab moves the highlight, and the previously selected tab is cleared.
        assertEquals(R.drawable.buble, shadowOf(grid.trending.getBackground()).getCreatedFromResId());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.popular.getBackground()).getColor());
    }
}
