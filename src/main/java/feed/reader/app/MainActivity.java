/*
 * Inflates the main layout, then gives AdUtils a new banner view and a new interstitial to set up
 * and load; AdUtils decides when each ad shows or reloads.
 */
package feed.reader.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import feed.reader.app.utils.AdUtils;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdUtils.adMobBannerAd(this, new AdView(this));
        // The Handler is bound to the main thread that runs onCreate, so any delayed retry AdUtils
        // posts to it also runs there.
        AdUtils.adMobInterstitialAd(new InterstitialAd(this), new Handler());
    }
}
