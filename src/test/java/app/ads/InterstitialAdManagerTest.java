/*
 * Checks InterstitialAdManager.showWithCountdown under Robolectric with a paused main looper. The
 * callback runs at once when the ad hasn't finished loading or canShow is false. Otherwise it runs
 * only after AdLoaderDialog counts down from 3 and the ad is dismissed. setUp clears both
 * singletons and starts a load, and idling the main looper lets that load complete.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private Activity activity;
    private InterstitialAdManager manager;
    private int dismissals;

    @Before
    public void setUp() {
        // Both singletons are reset so that state from another test, such as canShow, does not
        // carry over.
        InterstitialAdManager.instance = null;
        AdLoaderDialog.instance = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager = InterstitialAdManager.getInstance();
        manager.loadInterstitial(activity);
    }

    @Test
    public void callbackRunsAtOnceWhileNotReadyOrCoolingDown() {
        manager.showWithCountdown(activity, () -> dismissals++);
        assertEquals(1, dismissals);

        // Idling lets the pending load finish, so the second call tests the cooldown path instead
        // of the not-ready path.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.interstitial.isReady());
        manager.canShow = false;
        manager.showWithCountdown(activity, () -> dismissals++);
        assertEquals(2, dismissals);
        assertTrue(manager.interstitial.isReady());
    }

    @Test
    public void readyAdCountsDownShowsAndRunsCallbackOnceOnDismissal() {
        shadowOf(Looper.getMainLooper()).idle();
        manager.showWithCountdown(activity, () -> dismissals++);
        AdLoaderDialog loader = AdLoaderDialog.getInstance();
        assertTrue(loader.dialog.isShowing());
        // The first tick after the dialog appears sets the timer to 3, and the callback has not
        // run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", loader.timerView.getText().toString());
        assertEquals(0, dismissals);

        // After three simulated seconds the timer reads 0, the dialog is closed, the callback has
        // run exactly once and canShow is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("0", loader.timerView.getText().toString());
        assertFalse(loader.dialog.isShowing());
        assertEquals(1, dismissals);
        assertFalse(manager.canShow);

        // After a 15-second cooldown canShow returns and an ad is ready again, and the callback
        // has not run a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(manager.canShow);
        assertTrue(manager.interstitial.isReady());
        assertEquals(1, dismissals);
    }
}
