package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import app.api.ApiService;
import app.editor.adapter.ImageAdapter;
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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MagicalLyricalVideoDownloadPlayerTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HttpServer server;
    private Template template;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start(0, new File("stubs/server/data"));
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
        Constant.getInstance().myPath = "api/";
        template = v.c().create(ApiService.class).getTemplates("newest").execute().body().getData().getTemplates().get(0);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static MagicalLyricalVideoDownloadPlayer open(Template template) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagicalLyricalVideoDownloadPlayer.class)
                .putExtra("video_object", new Gson().toJson(template));
        return Robolectric.buildActivity(MagicalLyricalVideoDownloadPlayer.class, intent).setup().get();
    }

    /** Downloads and unzips the template through its preview screen; returns the make-video intent. */
    static Intent download(Template template) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        activity.binding.player.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private File templateFolder(MagicalLyricalVideoDownloadPlayer activity) {
        return new File(activity.getFilesDir(), "LyricalTemplates/.Temp_Video/template_" + template.getId());
    }

    @Test
    public void previewStreamsTheTemplateVideo() throws Exception {
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        Player player = activity.binding.videoView.getPlayer();

        waitFor(() -> player.getPlaybackState() == Player.STATE_READY);
        assertFalse(activity.isVideoCached());
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertEquals(View.INVISIBLE, activity.binding.loadingBar.getVisibility());
    }

    @Test
    public void previewOfflineShowsRetryThatPlaysOnceBackOnline() throws Exception {
        // An earlier preview leaves the JDK a kept-alive connection to the server that stops.
        MagicalLyricalVideoDownloadPlayer earlier = open(template);
        waitFor(() -> earlier.player.getPlaybackState() == Player.STATE_READY);
        int port = server.getAddress().getPort();
        server.stop(0);
        MagicalLyricalVideoDownloadPlayer activity = open(template);

        waitFor(() -> activity.binding.noInternet.rootLayout.getVisibility() == View.VISIBLE);
        server = ContentServer.start(port, new File("stubs/server/data"));
        activity.binding.noInternet.btnTryAgain.performClick();
        assertEquals(View.GONE, activity.binding.noInternet.rootLayout.getVisibility());
        waitFor(() -> activity.player.getPlaybackState() == Player.STATE_READY);
    }

    @Test
    public void playAsksForStorageThenDownloadsUnzipsAndOpensMakeVideo() throws Exception {
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        activity.binding.player.performClick();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(Arrays.equals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the platform's permission screen
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(5555, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.progressDialog.isShowing());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MagicalMakeVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(template.getZipUrl(), new Gson().fromJson(next.getStringExtra("video_object"), Template.class).getZipUrl());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Downloading... 100%", activity.percentText.getText().toString());
        File folder = templateFolder(activity);
        assertEquals(Arrays.asList("output.mp4", "photo1.png", "photo2.png"), Arrays.asList(folder.list()).stream().sorted().toList());
        assertTrue(activity.binding.player.isEnabled());
    }

    @Test
    public void deniedStorageDownloadsNothing() throws Exception {
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        activity.binding.player.performClick();
        activity.onRequestPermissionsResult(5555, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Permission denied, To be continue you have to allow the permission.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelRemovesThePartialZip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        activity.binding.player.performClick();
        assertFalse(activity.binding.player.isEnabled());

        activity.progressDialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(activity.progressDialog.isShowing());
        waitFor(() -> activity.tempDirectory.list().length == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(activity.binding.player.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedDownloadClosesTheDialog() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        template.zipUrl = Constant.getInstance().myHost + "media/missing.zip";
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        activity.binding.player.performClick();

        waitFor(() -> !activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.binding.player.isEnabled());
        assertEquals(0, activity.tempDirectory.list().length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playOfflineLeavesThePlayButtonEnabled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.binding.player.performClick();

        assertEquals("Please Connect to Internet.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.binding.player.isEnabled());
    }

    @Test
    public void corruptArchiveLeavesNoTemplateAndThePlayButtonEnabled() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : new String[]{"output.mp4", "photo1.png"}) {
                zip.putNextEntry(new ZipEntry("template_" + template.getId() + "/" + name));
                zip.write(new byte[1000]);
                zip.closeEntry();
            }
        }
        byte[] archive = bytes.toByteArray();
        // The second entry's deflated data starts with a block type that does not exist.
        int second = new String(archive, StandardCharsets.ISO_8859_1).indexOf("PK\u0003\u0004", 4);
        archive[second + 30 + (archive[second + 26] & 0xFF) + (archive[second + 28] & 0xFF)] = (byte) 0xFF;
        server.createContext("/corrupt/", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            exchange.getResponseBody().write(archive);
            exchange.close();
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        template.zipUrl = Constant.getInstance().myHost + "corrupt/template_" + template.getId() + ".zip";
        MagicalLyricalVideoDownloadPlayer activity = open(template);
        activity.binding.player.performClick();

        waitFor(() -> !activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Download failed, please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.binding.player.isEnabled());
        assertEquals(0, activity.tempDirectory.list().length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadedTemplatePlaysFromDiskAndSkipsTheDownload() throws Exception {
        download(template);
        server.stop(0);
        MagicalLyricalVideoDownloadPlayer activity = open(template);

        assertTrue(activity.isVideoCached());
        waitFor(() -> activity.player.getPlaybackState() == Player.STATE_READY);
        activity.binding.player.performClick();
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(MagicalMakeVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slotTakesThePickedPhotoAndExportOpensTheVideoInTheFinalPlayer() throws Exception {
        MagicalMakeVideoActivity activity = Robolectric.buildActivity(MagicalMakeVideoActivity.class, download(template)).setup().get();
        waitFor(() -> activity.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(2, activity.imageAdapter.getItemCount());

        ((ImageAdapter.ImageHolder) activity.binding.recyclerViewInMaking.findViewHolderForAdapterPosition(1)).binding.imageLayout.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitFor(() -> true);
        assertNull(activity.imageItems.get(0).filePath);
        assertEquals("content://media/external/images/media/7", activity.imageItems.get(1).filePath);
        assertEquals(View.GONE, ((ImageAdapter.ImageHolder) activity.binding.recyclerViewInMaking.findViewHolderForAdapterPosition(1)).binding.overlayImage.getVisibility());

        activity.binding.btnExportVideo.performClick();
        assertEquals(View.VISIBLE, activity.binding.llExportLayout.getVisibility());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(View.GONE, activity.binding.llExportLayout.getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MagicalLyricalFinalPlayer.class.getName(), next.getComponent().getClassName());
        File video = new File(next.getStringExtra("filePath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Lyrical Video Status Maker/Created"), video.getParentFile());
        assertEquals(video.getName(), next.getStringExtra("fileName"));
        assertArrayEquals(Files.readAllBytes(new File(activity.templateDirectory, "output.mp4").toPath()), Files.readAllBytes(video.toPath()));

        MagicalLyricalFinalPlayer finalPlayer = Robolectric.buildActivity(MagicalLyricalFinalPlayer.class, next).setup().get();
        waitFor(() -> finalPlayer.player.getPlaybackState() == Player.STATE_READY);
        assertEquals(template.getTitle(), finalPlayer.videoObject.getTitle());
    }
}
