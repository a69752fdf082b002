/*
 * Starts the splash screen against a stub server on a fixed port. It checks that the screen stores
 * the server addresses in Constant and creates an interstitial, then opens the home screen and
 * finishes after exactly three seconds. The server is stopped in finally, so a failed assertion
 * does not leave the port in use.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.sun.net.httpserver.HttpServer;

import app.ads.InterstitialAdManager;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalSplTest {

    @Test
    public void storesTheServerAddressesStartsTheAdsAndOpensTheHomeAfterThreeSeconds() throws Exception {
        // ContentServer.port() is used instead of 0, because the host the splash stores must name
        // this same port, as asserted below.
        HttpServer server = ContentServer.start(ContentServer.port(), new File("stubs/server/data"));
        try {
            // Clearing the singleton makes getInstance() return the manager created during the
            // splash, not one left over from another test.
            InterstitialAdManager.instance = null;
            MagicalLyricalSpl splash = Robolectric.buildActivity(MagicalLyricalSpl.class).setup().get();
            Constant constant = Constant.getInstance();
            assertEquals(ContentServer.port(), URI.create(constant.myHost).getPort());
            assertEquals("api/", constant.myPath);
            assertEquals(constant.myHost, constant.hotHost);
            assertEquals("api/hot-videos", constant.hotPath);
            // The funny-video entry is a full URL built from myHost, while the hot feed keeps host
            // and path separate.
            assertEquals(constant.myHost + "api/funny-videos", constant.funnyVideo);
            assertNotNull(InterstitialAdManager.getInstance().interstitial);

            // At 2.9 seconds nothing has started; 100 ms later the three-second delay has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(MagicalActivityWithMoreAppHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // By the time the home screen opens, the interstitial is ready.
            assertTrue(InterstitialAdManager.getInstance().interstitial.isReady());
        } finally {
            server.stop(0);
        }
    }
}
