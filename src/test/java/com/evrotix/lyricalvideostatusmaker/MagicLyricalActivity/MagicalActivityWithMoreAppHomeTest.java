/*
 * Starts MagicalActivityWithMoreAppHome against a local ContentServer and checks that its banner
 * pager and more-apps list fill from the stub data. It also checks that tapping an item opens its
 * link with ACTION_VIEW, or shows a toast when no app can open it. It then checks that the two
 * entry buttons start the dashboard and my-videos screens, and that back asks for confirmation
 * before finishing. Constant is pointed at the server before the activity is built, so any request
 * the activity makes reaches it.
 */
package com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity;

import static com.evrotix.lyricalvideostatusmaker.MagicLyricalActivity.MagicalLyricalVideoDownloadPlayerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrotix.lyricalvideostatusmaker.MagicalLyricalUtils.Constant;
import com.evrotix.lyricalvideostatusmaker.R;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MagicalActivityWithMoreAppHomeTest {
    private HttpServer server;
    private MagicalActivityWithMoreAppHome home;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and the test builds myHost from it.
        server = ContentServer.start(0, new File("stubs/server/data"));
        Constant.getInstance().myHost = "http://localhost:" + server.getAddress().getPort() + "/";
        Constant.getInstance().myPath = "api/";
        home = Robolectric.buildActivity(MagicalActivityWithMoreAppHome.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void sliderAndMoreAppsFillFromTheServerAndOpenTheirApps() throws Exception {
        // Polls with waitFor until the more-apps adapter is set, before reading any list.
        waitFor(() -> home.moreAppRecycler.getAdapter() != null);
        assertEquals(4, MagicalActivityWithMoreAppHome.bannerAds.size());
        assertEquals(4, home.bannerPager.getIndicatorCount());
        // The expected banner address is built from the test's own myHost, so it follows the
        // random port.
        assertEquals(Constant.getInstance().myHost + "media/banner.png", MagicalActivityWithMoreAppHome.bannerAds.get(0).getBanner());
        assertEquals(4, home.moreAppRecycler.getAdapter().getItemCount());
        assertEquals("Photo Frames", ((TextView) home.moreAppRecycler.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        // The row at index 1 must open the second app's link.
        home.moreAppRecycler.getChildAt(1).findViewById(R.id.cvMain).performClick();
        Intent app = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("https://example.org/apps/birthday-cards", app.getDataString());

        home.bannerPager.getChildAt(0).findViewById(R.id.ivBannner).performClick();
        assertEquals("https://example.org/apps/photo-frames", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void linksNoAppCanOpenShowAToastInsteadOfCrashing() throws Exception {
        waitFor(() -> home.moreAppRecycler.getAdapter() != null);
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // so both taps take the no-handler path.
        shadowOf(home.getApplication()).checkActivities(true);
        home.moreAppRecycler.getChildAt(1).findViewById(R.id.cvMain).performClick();
        home.bannerPager.getChildAt(0).findViewById(R.id.ivBannner).performClick();
        // One toast is shown for each of the two taps.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entriesOpenTheDashboardAndMyVideosAndBackAsksBeforeLeaving() {
        home.findViewById(R.id.btn_lyrical_videos).performClick();
        assertEquals(MagicalLyricalActivityStart.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_my_videos).performClick();
        assertEquals(MagicalLyricalVideoDownload.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog and keeps the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the queued dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // A second back press opens a new dialog, and its positive button finishes the activity.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
