/*
 * Runs ApiService against a local ContentServer that serves stubs/server/data. Constant's host and
 * path are pointed at it so that v.c() builds a client for that address. The calls run
 * synchronously, so the tests read response bodies directly. The tests check the sort orders of
 * getTemplates and that getCategoryTemplates returns only one category, using the stub data's
 * counts and titles.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.sun.net.httpserver.HttpServer;

import app.model.Template;
import app.model.TemplateDataResponse;

import contentserver.ContentServer;

import e.z.v;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private HttpServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address.
        server = ContentServer.start(0, new File("stubs/server/data"));
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
        Constant.getInstance().myPath = "api/";
        // Must come after the two assignments, because c() reads the host and path at the moment
        // it is called.
        api = v.c().create(ApiService.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void templatesComeInTheAskedOrder() throws Exception {
        TemplateDataResponse newest = api.getTemplates("newest").execute().body();
        assertEquals(4, newest.getData().getCategories().size());
        List<Template> templates = newest.getData().getTemplates();
        assertEquals(16, templates.size());
        // Adjacent pairs must have non-increasing created values, and ties are allowed.
        for (int i = 1; i < templates.size(); i++) {
            assertTrue(templates.get(i - 1).created >= templates.get(i).created);
        }
        List<Template> oldest = api.getTemplates("oldest").execute().body().getData().getTemplates();
        for (int i = 1; i < oldest.size(); i++) {
            assertTrue(oldest.get(i - 1).created <= oldest.get(i).created);
        }
        List<Template> popular = api.getTemplates("popular").execute().body().getData().getTemplates();
        // The popular order is fixed by the stub data, so known titles sit at known positions.
        assertEquals("Best Friends", popular.get(0).getTitle());
        assertEquals("Om Shanti", popular.get(13).getTitle());
    }

    @Test
    public void categoryTemplatesHoldOnlyThatCategory() throws Exception {
        // Category "2" in the stub data has three templates, in newest order.
        List<Template> sad = api.getCategoryTemplates("newest", "2").execute().body().getData().getTemplates();
        assertEquals(3, sad.size());
        assertEquals("Broken Promise", sad.get(0).getTitle());
        assertEquals("Tanhaiyan", sad.get(2).getTitle());
    }
}
