package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.sun.net.httpserver.HttpServer;

import app.ads.InterstitialAdManager;

import contentserver.ContentServer;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * The content server where native-lib points, and Constant and the ads as the splash leaves them,
 * with empty feeds and no likes; tests that pass an ad load the interstitial as the splash does.
 */
public class ShortVideoFeeds {
    public static HttpServer start() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.port(), new File("stubs/server/data"));
        String base = "http://localhost:" + ContentServer.port() + "/";
        Constant constant = Constant.getInstance();
        constant.myHost = base;
        constant.myPath = "api/";
        constant.hotHost = base;
        constant.hotPath = "api/hot-videos";
        constant.funnyVideo = base + "api/funny-videos";
        Constant.videoList.clear();
        Constant.likedVideoList.clear();
        Constant.funnyVideos.clear();
        Constant.loading = false;
        InterstitialAdManager.instance = null;
        // FileProvider keeps the paths of its first use, but each test has its own external storage.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        return server;
    }

    /** A video at path on the server whose connection drops after its first kilobyte, by its URL. */
    public static String cutOff(HttpServer server, String path) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[1024]);
            exchange.getResponseBody().flush();
            throw new IOException("dropped");
        });
        return "http://localhost:" + ContentServer.port() + path;
    }

    /** Runs the main looper until no page of the hot feed is on its way, and lays the views out. */
    public static void waitForFeed() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> !Constant.loading);
    }

    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
