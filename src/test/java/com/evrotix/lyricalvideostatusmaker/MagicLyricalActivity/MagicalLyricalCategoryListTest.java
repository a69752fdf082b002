/*
 * Serves stub API data from a local HTTP server and follows the path from the category list to one
 * category's video grid and then to a template preview, checking each started intent. setUp points
 * the shared Constant singleton's host and path at the server before any API call or activity
 * reads them. tearDown stops the server after each test.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoDownloadPlayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import app.api.ApiService;
import app.editor.adapter.TemplateCategoryAdapter;
import app.editor.adapter.VideoGridAdapter;
import app.model.Category;
import app.model.Template;

import contentserver.ContentServer;

import e.z.v;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalCategoryListTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the host string.
        server = ContentServer.start(0, new File("stubs/server/data"));
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
        Constant.getInstance().myPath = "api/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void categoryOpensItsTemplatesAndATemplateItsPreview() throws Exception {
        // The categories come from the same ApiService endpoint the app calls, so the list gets
        // exactly what the server serves.
        ArrayList<Category> categories = v.c().create(ApiService.class).getTemplates("newest").execute().body().getData().getCategories();
        MagicalLyricalCategoryList list = Robolectric.buildActivity(MagicalLyricalCategoryList.class,
                new Intent().putExtra("categoryList", categories)).setup().get();
        // The stub data holds four categories; position 1 is the one whose grid is titled Sad
        // below.
        assertEquals(4, list.categoryAdapter.getItemCount());
        ((TemplateCategoryAdapter.CategoryHolder) list.binding.content.recyclerView.findViewHolderForAdapterPosition(1)).binding.rootLayout.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MagicalLyricalCategoryWiseVideo.class.getName(), open.getComponent().getClassName());

        // The started intent is replayed into a new activity, so the grid receives whatever extras
        // the list put on it.
        MagicalLyricalCategoryWiseVideo sad = Robolectric.buildActivity(MagicalLyricalCategoryWiseVideo.class, open).setup().get();
        assertEquals("Sad", ((TextView) sad.findViewById(R.id.title_text)).getText().toString());
        // The grid's adapter is set only after its templates arrive from the server, so the test
        // waits for it.
        waitFor(() -> sad.recyclerView.getAdapter() != null);
        assertEquals(3, sad.recyclerView.getAdapter().getItemCount());
        ((VideoGridAdapter.VideoGridHolder) sad.recyclerView.findViewHolderForAdapterPosition(0)).binding.videoLayout.performClick();
        Intent preview = shadowOf(sad).getNextStartedActivity();
        assertEquals(MagicalLyricalVideoDownloadPlayer.class.getName(), preview.getComponent().getClassName());
        // The template travels as a JSON string extra, so Gson parses it back to check the title.
        assertEquals("Broken Promise", new Gson().fromJson(preview.getStringExtra("video_object"), Template.class).getTitle());
    }
}
