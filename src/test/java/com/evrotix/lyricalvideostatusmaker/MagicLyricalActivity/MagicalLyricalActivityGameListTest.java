/*
 * Drives the game list screen against a local stub content server. Setup points the app's host and
 * API path at that server, clears the two ad singletons and preloads the server's games into the
 * banner manager, and the list screen's adapter is then checked against them. The single test
 * loads an interstitial, taps a row and lets the delay run out. It then follows the resulting
 * intent into the play screen to check its URL and orientation, and opens a second game directly
 * to compare orientation.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.sun.net.httpserver.HttpServer;

import app.ads.InterstitialAdManager;
import app.ads.MoPubBannerManager;
import app.api.ApiService;
import app.model.GameItem;

import contentserver.ContentServer;

import e.z.v;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalActivityGameListTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real port is read back from the server's address on the next
        // line, so the host string matches the listening socket.
        server = ContentServer.start(0, new File("stubs/server/data"));
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
        Constant.getInstance().myPath = "api/";
        // These singletons are static and outlive a single test, so nulling them makes getInstance
        // build fresh managers with no ad or game state carried over.
        MoPubBannerManager.instance = null;
        InterstitialAdManager.instance = null;
        // Runs synchronously with execute() before any activity is built, so the games from the
        // server's api/games path are in place when the screen starts; the chain assumes a
        // non-null body.
        MoPubBannerManager.getInstance().games.addAll(v.c().create(ApiService.class)
                .fetchGames(Constant.getInstance().myHost + "api/games").execute().body().getGames());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void listsTheGamesAndPlaysTheTappedOneAfterTheAdInItsOrientation() {
        MagicalLyricalActivityGameList list = Robolectric.buildActivity(MagicalLyricalActivityGameList.class).setup().get();
        // An interstitial is loaded before any tap, so the row tap below has an ad to show first.
        InterstitialAdManager.getInstance().loadInterstitial(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.binding.recyclerView.getAdapter().getItemCount());
        // Child 1 is the second row, which holds Road Racer in the stub data.
        assertEquals("Road Racer", ((TextView) list.binding.recyclerView.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.binding.recyclerView.getChildAt(1).findViewById(R.id.item_layout).performClick();
        // Advances three seconds of main-looper time, so the start that waits on the ad has run
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent play = shadowOf(list).getNextStartedActivity();
        GameItem game = (GameItem) play.getSerializableExtra("game");
        assertEquals("Road Racer", game.getName().getEnglish());
        MagicalLyricalActivityGamePlay racer = Robolectric.buildActivity(MagicalLyricalActivityGamePlay.class, play).setup().get();
        // The play screen loads the game's page from the same host, here the host plus
        // games/racer.html.
        assertEquals(Constant.getInstance().myHost + "games/racer.html", shadowOf((WebView) racer.binding.getRoot()).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, racer.getRequestedOrientation());

        // Built straight from an intent holding the first preloaded game, skipping the list and
        // the ad. It shows that orientation follows the game item: this one asks for portrait
        // where Road Racer asked for landscape.
        MagicalLyricalActivityGamePlay stack = Robolectric.buildActivity(MagicalLyricalActivityGamePlay.class,
                new Intent(list, MagicalLyricalActivityGamePlay.class).putExtra("game", MoPubBannerManager.getInstance().games.get(0))).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stack.getRequestedOrientation());
    }
}
