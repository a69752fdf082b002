/*
 * Checks the start screen's content strips and its navigation against the stub content server
 * listening on ContentServer.port(). Each test opens the screen through open(), which waits for
 * the games strip's adapter before the test reads the strip adapters and the templates held by the
 * banner manager singleton. Setup resets the three ad singletons, so counts and ad state do not
 * leak from one test into the next. The navigation test loads an interstitial, taps through tap(),
 * and reads each started intent in click order, since getNextStartedActivity consumes them.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoDownloadPlayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import app.ads.AdLoaderDialog;
import app.ads.InterstitialAdManager;
import app.ads.MoPubBannerManager;
import app.editor.adapter.VideoAdapter;
import app.model.Category;
import app.model.Template;
import app.player.listeners.VideoListCallback;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalActivityStartTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // The host is built from the same ContentServer.port() value the server was started on, so
        // both agree without reading the address back.
        server = ContentServer.start(ContentServer.port(), new File("stubs/server/data"));
        Constant.getInstance().myHost = "http://localhost:" + ContentServer.port() + "/";
        Constant.getInstance().myPath = "api/";
        MoPubBannerManager.instance = null;
        InterstitialAdManager.instance = null;
        AdLoaderDialog.instance = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Returns only after waitFor sees an adapter on the games strip; the tests read the other
     * strips right after this, with no further wait.
     */
    private static MagicalLyricalActivityStart open() throws Exception {
        MagicalLyricalActivityStart start = Robolectric.buildActivity(MagicalLyricalActivityStart.class).setup().get();
        waitFor(() -> start.binding.gamesRecycler.getAdapter() != null);
        return start;
    }

    private static void tap(RecyclerView strip, int position) {
        // RecyclerView only makes view holders for laid-out positions. The row is therefore
        // scrolled into view and given 100 ms of looper time to lay out, because
        // findViewHolderForAdapterPosition would otherwise return null.
        strip.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = strip.findViewHolderForAdapterPosition(position).itemView;
        // Position 10 is clicked on its view_more child and any other position on root_layout;
        // when the row lacks that child, the row itself takes the click. In the videos strip,
        // position 10 is the cell that opens the full video list.
        View target = row.findViewById(position == 10 ? R.id.view_more : R.id.root_layout);
        (target == null ? row : target).performClick();
    }

    @Test
    public void stripsFillFromTheServerOnceEach() throws Exception {
        MagicalLyricalActivityStart start = open();
        assertEquals(4, start.binding.genresRecycler.getAdapter().getItemCount());
        // The manager holds 14 templates, while the videos strip below counts 11 cells, the last
        // being the view-more cell.
        assertEquals(14, MoPubBannerManager.getInstance().templates.size());
        assertEquals(11, start.binding.videosRecycler.getAdapter().getItemCount());
        assertEquals(3, start.binding.gamesRecycler.getAdapter().getItemCount());
        assertEquals(start.storyCategories.size(), start.binding.storyCategoriesRecycler.getAdapter().getItemCount());
        // The stories strip shows the stories of story category 1, so its expected count is taken
        // from that category's data.
        int stories = start.storyCategories.get(1).getData().size();
        assertEquals(stories, start.binding.storiesRecycler.getAdapter().getItemCount());

        // A second screen built on the same singletons still shows the same count, so opening the
        // screen again does not append the stories a second time.
        MagicalLyricalActivityStart again = Robolectric.buildActivity(MagicalLyricalActivityStart.class).setup().get();
        assertEquals(stories, again.binding.storiesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void anErrorStatusForTheTemplatesIsAFailedLoad() throws Exception {
        MagicalLyricalActivityStart start = open();
        // Feeds a 500 response with an empty body straight into the callback; the call from
        // getTemplates is only passed along, not run. The count staying at 14 shows that an error
        // status neither clears nor adds templates.
        new VideoListCallback(start).onResponse(start.apiService.getTemplates("newest"), Response.error(500, ResponseBody.create(null, "")));
        assertEquals(14, MoPubBannerManager.getInstance().templates.size());
    }

    @Test
    public void aVideoRowBoundAgainForANewTemplateShowsTheNewBadge() throws Exception {
        MagicalLyricalActivityStart start = open();
        ArrayList<Template> templates = MoPubBannerManager.getInstance().templates;
        // Finds the index of the first template not flagged new; this assumes at least one such
        // template exists in the stub data.
        int plain = 0;
        while (templates.get(plain).isNew()) {
            plain++;
        }
        // The same holder is bound twice, first to a plain template and then to a new one, so the
        // badge must be switched both off and back on, as happens when RecyclerView reuses a row.
        VideoAdapter.VideoViewHolder row = (VideoAdapter.VideoViewHolder) start.binding.videosRecycler.findViewHolderForAdapterPosition(0);
        start.videoAdapter.bindViewHolder(row, plain);
        assertEquals(View.GONE, row.binding.newIcon.getVisibility());
        start.videoAdapter.bindViewHolder(row, 0);
        assertTrue(templates.get(0).isNew());
        assertEquals(View.VISIBLE, row.binding.newIcon.getVisibility());
    }

    @Test
    public void tapsOpenTheirScreensOnceTheAdIsDismissed() throws Exception {
        MagicalLyricalActivityStart start = open();
        // With an ad loaded, the first tap shows the loader dialog and starts nothing until three
        // seconds of looper time have passed.
        InterstitialAdManager.getInstance().loadInterstitial(start);
        shadowOf(Looper.getMainLooper()).idle();

        tap(start.binding.genresRecycler, 0);
        assertTrue(AdLoaderDialog.getInstance().dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent genre = shadowOf(start).getNextStartedActivity();
        assertEquals(MagicalLyricalCategoryWiseVideo.class.getName(), genre.getComponent().getClassName());
        // The tapped genre is sent whole as the categoryObject extra; in the stub data it is Love.
        assertEquals("Love", ((Category) genre.getSerializableExtra("categoryObject")).getName());

        tap(start.binding.videosRecycler, 0);
        // Read without advancing the looper, so this start has to happen on the tap itself.
        Intent video = shadowOf(start).getNextStartedActivity();
        assertEquals(MagicalLyricalVideoDownloadPlayer.class.getName(), video.getComponent().getClassName());
        // The template travels as a JSON string in video_object and is decoded here with Gson back
        // into a Template.
        assertEquals("Om Shanti", new Gson().fromJson(video.getStringExtra("video_object"), Template.class).getTitle());
        tap(start.binding.videosRecycler, 10);
        assertEquals(MagicalLyricalVideoList.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        start.findViewById(R.id.btn_hot_video).performClick();
        assertEquals(MagicalLyricalShortVideoList.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the list, the hot-video button sets the static
        // Constant.isPopularFilter.
        assertTrue(Constant.isPopularFilter);
        start.binding.gamesButton.performClick();
        assertEquals(MagicalLyricalActivityGameList.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.binding.categoriesButton.performClick();
        Intent categories = shadowOf(start).getNextStartedActivity();
        assertEquals(MagicalLyricalCategoryList.class.getName(), categories.getComponent().getClassName());
        // The category list receives, as a serializable list, the same 4 genres the genres strip
        // counted.
        assertEquals(4, ((ArrayList<?>) categories.getSerializableExtra("categoryList")).size());
        start.binding.storyCategoriesButton.performClick();
        assertEquals(MagicalLyricalActivityStoryCategoryList.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
