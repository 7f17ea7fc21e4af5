/*
 * Robolectric tests that pin down AdUtils through MainActivity with the always-failing stub ads.
 * Each banner test builds the activity, runs the main looper so the queued failure arrives, and
 * checks that the container stays hidden and that the size follows the screen class. The
 * interstitial test counts loadAd calls on a subclass and drives fake time to check that AdUtils
 * retries exactly 30 seconds after a failure.
 */
package feed.reader.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.*;

import feed.reader.app.utils.AdUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Visibility is checked before and after idling, so the failure callback must never reveal the
     * container; the AdView is assumed to be its first child.
     */
    private static AdSize bannerSize() {
        ViewGroup banner = Robolectric.buildActivity(MainActivity.class).create().get().findViewById(R.id.bannerLayoutBottom);
        ViewGroup container = (ViewGroup) banner.getChildAt(0);
        assertEquals(View.GONE, container.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        return ((AdView) container.getChildAt(0)).getAdSize();
    }

    @Test
    public void phoneBannerStaysHiddenWhenAdFails() {
        assertSame(AdSize.SMART_BANNER, bannerSize());
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletGetsFixedBanner() {
        assertSame(AdSize.BANNER, bannerSize());
    }

    @Test
    public void interstitialRetriesThirtySecondsAfterEachFailure() {
        int[] requests = {0};
        InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication()) {
            @Override
            public void loadAd(AdRequest request) {
                requests[0]++;
                super.loadAd(request);
            }
        };
        Handler handler = new Handler(getMainLooper());
        AdUtils.adMobInterstitialAd(ad, handler);
        // The second call comes while the first load is still pending, and the count staying at 1
        // shows that it starts no load.
        AdUtils.adMobInterstitialAd(ad, handler);
        assertEquals(1, requests[0]);
        // The first idle delivers the failure at once and then stops 1 ms before the retry is due;
        // the next millisecond makes the retry fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(29999));
        assertEquals(1, requests[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, requests[0]);
    }
}
