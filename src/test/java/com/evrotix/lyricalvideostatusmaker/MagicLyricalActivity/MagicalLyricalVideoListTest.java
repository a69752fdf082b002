/*
 * Robolectric tests for the template grid, run against a local content server that serves
 * stubs/server/data. setUp clears the banner-manager singleton and sets the API path. serve starts
 * the server and points the host at its real port, and tearDown stops it. The tests cover sort
 * tabs and the filter popup, a refused connection, an error status and offline startup with and
 * without cached templates. Every test must assign server before it ends, because tearDown stops
 * it unconditionally.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoDownloadPlayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import app.ads.MoPubBannerManager;
import app.api.ApiService;
import app.binding.layout.ActivityHomeBaseBinding;
import app.editor.adapter.VideoGridAdapter;
import app.model.Template;

import contentserver.ContentServer;

import e.z.v;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalVideoListTest {
    /**
     * Set either by serve or, in errorStatusShowsTheOfflineView, by a hand-built server that
     * answers 500.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // Clearing the static instance means templates or categories stored on it by an earlier
        // test are not seen here. The offline test relies on this, since its first activity must
        // find nothing cached.
        MoPubBannerManager.instance = null;
        Constant.getInstance().myPath = "api/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void serve(int port) throws Exception {
        server = ContentServer.start(port, new File("stubs/server/data"));
        // Port 0 lets the system choose a port, so the real port is read back from the server's
        // address when building the host.
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Test
    public void gridShowsTheServersTemplatesWithoutTheFilteredTitlesAndOpensOne() throws Exception {
        serve(0);
        MagicalLyricalVideoList grid = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        waitFor(() -> grid.adapter != null);
        // The grid must show 14 templates, and none of their titles may match the excluded words.
        assertEquals(14, grid.adapter.getItemCount());
        for (Template template : grid.adapter.items) {
            assertFalse(template.getTitle(), template.getTitle().matches(".*(Corona|Virus|Tera Baap Aaya|Lockdown).*"));
        }
        grid.binding.content.categoryBtn.performClick();
        Intent categories = shadowOf(grid).getNextStartedActivity();
        assertEquals(MagicalLyricalCategoryList.class.getName(), categories.getComponent().getClassName());
        // The category screen receives, as a serializable extra, the same category list the
        // singleton holds, which has 4 entries.
        assertEquals(MoPubBannerManager.getInstance().categories, categories.getSerializableExtra("categoryList"));
        assertEquals(4, MoPubBannerManager.getInstance().categories.size());

        ((VideoGridAdapter.VideoGridHolder) grid.binding.content.contentHome.recyclerView.findViewHolderForAdapterPosition(0)).binding.videoLayout.performClick();
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(MagicalLyricalVideoDownloadPlayer.class.getName(), preview.getComponent().getClassName());
        // The preview intent carries the tapped template as JSON under video_object; for row 0
        // that template is titled Om Shanti.
        assertEquals("Om Shanti", new Gson().fromJson(preview.getStringExtra("video_object"), Template.class).getTitle());
    }

    @Test
    public void sortButtonAndFilterPopupMoveTheCheckMark() throws Exception {
        serve(0);
        MagicalLyricalVideoList grid = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        ActivityHomeBaseBinding bar = grid.binding.content;
        assertEquals(View.VISIBLE, bar.tvlatest.getVisibility());
        assertEquals(View.GONE, bar.tvpopular.getVisibility());
        bar.layoutPopular.performClick();
        assertEquals(View.VISIBLE, bar.tvpopular.getVisibility());
        assertEquals(View.GONE, bar.tvlatest.getVisibility());
        assertEquals("popular", grid.sortOrder);
        bar.layoutOldest.performClick();
        assertEquals(View.VISIBLE, bar.tvold.getVisibility());
        assertEquals(View.GONE, bar.tvpopular.getVisibility());

        grid.findViewById(R.id.img_filter).performClick();
        assertTrue(grid.filterPopup.isShowing());
        ViewGroup popup = (ViewGroup) grid.filterPopup.getContentView();
        // The popup's rows are read only once it reports a width, that is, after it has been laid
        // out. Each row's first child is expected to be a TextView.
        waitFor(() -> popup.getWidth() > 0);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < popup.getChildCount(); i++) {
            words.add(((TextView) ((ViewGroup) popup.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("Random", "Popular", "Newest", "Oldest"), words);
        popup.findViewById(R.id.layout_popular).performClick();
        assertFalse(grid.filterPopup.isShowing());
        assertEquals(View.VISIBLE, bar.tvpopular.getVisibility());
        assertEquals(View.GONE, bar.tvold.getVisibility());
        assertEquals("popular", grid.sortOrder);

        grid.findViewById(R.id.img_filter).performClick();
        grid.filterPopup.getContentView().findViewById(R.id.layout_random).performClick();
        assertFalse(grid.filterPopup.isShowing());
        assertEquals(View.VISIBLE, bar.tvrandom.getVisibility());
        assertEquals(View.GONE, bar.tvpopular.getVisibility());
        assertEquals("random", grid.sortOrder);
    }

    @Test
    public void failedLoadShowsTheOfflineViewAndRetryLoads() throws Exception {
        int port;
        // Binding port 0 and closing the socket yields a port on which nothing listens, so the
        // first load is refused. serve later starts the content server on that same port, so the
        // retry reaches it without the host being changed.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Constant.getInstance().myHost = "http://localhost:" + port + "/";
        MagicalLyricalVideoList grid = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        View offline = grid.binding.content.contentHome.noInternetLayout.rootLayout;
        waitFor(() -> offline.getVisibility() == View.VISIBLE);
        assertNull(grid.adapter);

        serve(port);
        grid.binding.content.contentHome.noInternetLayout.btnTryAgain.performClick();
        // The offline view is hidden right after the click, before the reload completes; the
        // adapter appears only after the looper has been run.
        assertEquals(View.GONE, offline.getVisibility());
        waitFor(() -> grid.adapter != null);
        assertEquals(14, grid.adapter.getItemCount());
    }

    @Test
    public void sortAfterTheFirstLoadFetchesTheNewOrder() throws Exception {
        serve(0);
        MagicalLyricalVideoList grid = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        waitFor(() -> grid.adapter != null);
        assertEquals("Om Shanti", grid.adapter.items.get(0).getTitle());

        grid.binding.content.layoutOldest.performClick();
        // Picking Oldest must fetch again from the server, which then returns Tum Hi Ho first
        // instead of Om Shanti. waitFor is used because the fetch completes asynchronously.
        waitFor(() -> grid.adapter.items.get(0).getTitle().equals("Tum Hi Ho"));
    }

    @Test
    public void errorStatusShowsTheOfflineView() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no body. The grid must treat this like a
            // failed connection, show the offline view and leave the adapter null.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
        MagicalLyricalVideoList grid = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        View offline = grid.binding.content.contentHome.noInternetLayout.rootLayout;
        waitFor(() -> offline.getVisibility() == View.VISIBLE);
        assertNull(grid.adapter);
    }

    @Test
    public void openedOfflineShowsTheOfflineViewOrTheCachedTemplates() throws Exception {
        serve(0);
        // With no active network the offline view is already visible right after setup, before any
        // wait.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MagicalLyricalVideoList grid = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        assertEquals(View.VISIBLE, grid.binding.content.contentHome.noInternetLayout.rootLayout.getVisibility());
        assertNull(grid.adapter);

        // Storing templates fetched directly with the newest order lets a second activity show
        // them while offline. It then has 16 rows, not the 14 seen after a normal load.
        MoPubBannerManager.getInstance().templates = v.c().create(ApiService.class).getTemplates("newest").execute().body().getData().getTemplates();
        MagicalLyricalVideoList cached = Robolectric.buildActivity(MagicalLyricalVideoList.class).setup().get();
        assertEquals(View.GONE, cached.binding.content.contentHome.noInternetLayout.rootLayout.getVisibility());
        assertEquals(16, cached.adapter.getItemCount());
    }
}
