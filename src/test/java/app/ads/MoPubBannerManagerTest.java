/*
 * Checks that MoPubBannerManager gives its one loaded banner only to the callback from the latest
 * loadBanner call. Both calls happen before the main looper idles. After idling, the first list is
 * empty and the second holds a single MoPubView.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoPubBannerManagerTest {

    @Test
    public void oneBannerGoesToTheLatestCallback() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<View> first = new ArrayList<>();
        List<View> latest = new ArrayList<>();

        MoPubBannerManager.getInstance().loadBanner(activity, first::add);
        MoPubBannerManager.getInstance().loadBanner(activity, latest::add);
        // Both requests are registered before any pending main-thread work runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, first.size());
        assertEquals(1, latest.size());
        assertTrue(latest.get(0) instanceof MoPubView);
    }
}
