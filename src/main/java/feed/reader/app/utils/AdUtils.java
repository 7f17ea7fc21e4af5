/*
 * Sets up AdMob ads for an activity: a bottom banner and an interstitial that keeps retrying after
 * failures. The interstitial path sets its unit ID and listener, then loads through a guard that
 * skips ads already loading or loaded; each load failure schedules a single delayed retry on the
 * caller's Handler. The banner path wraps the AdView in a hidden FrameLayout added to the
 * activity's bottom banner layout, shows that container once an ad loads and hides it again on
 * failure.
 */
package feed.reader.app.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import feed.reader.app.R;

import timber.log.Timber;

public class AdUtils {


    private static final String GOOGLE_BANNER_ID = "";
    private static final String GOOGLE_INTERSTITIAL_ID = "";

    private static final String ADMOB_BANNER = "";
    private static final String ADMOB_INTERSTITIAL = "";


    public static final String ADMOB_APP_ID = "";

    /*-----------Ads settings------------*/
    private static final int INTERSTITIAL_RELOAD_DELAY_MILLIS = 30000; //30 secs

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private AdUtils() {
    }

    /**
     * The listener is set before the first load so that a failure of the very first request
     * already triggers the retry loop.
     */
    public static void adMobInterstitialAd(final InterstitialAd interstitialAd, final Handler handler) {
        interstitialAd.setAdUnitId(ADMOB_INTERSTITIAL);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Clearing the handler first drops every pending callback on it, not only earlier
                // retries, so repeated failures leave one retry queued; two failures ten seconds
                // apart give a single reload thirty seconds after the second.
                try {
                    // Retry loading the interstitial after a delay
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            loadAdMobInterstitialAd(interstitialAd);
                        }
                    }, INTERSTITIAL_RELOAD_DELAY_MILLIS);
                } catch (Exception e) {
                    Timber.e("onAdFailedToLoad() Interstitial ad error= %s",
                            e.getMessage());
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        loadAdMobInterstitialAd(interstitialAd);
    }

    /**
     * Exceptions from the SDK are logged here so they do not escape a retry Runnable or the
     * caller.
     */
    private static void loadAdMobInterstitialAd(InterstitialAd ad) {
        try {
            loadInterstitialAd(ad);
        } catch (Exception e) {
            Timber.e("loadAdMobInterstitialAd() error= %s", e.getMessage());
        }
    }

    private static void loadInterstitialAd(InterstitialAd ad) {
        // A null ad, a request in flight or an ad already waiting to show means no new request, so
        // a late retry cannot replace a loaded ad.
        if (ad != null && !ad.isLoading() && !ad.isLoaded()) {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void adMobBannerAd(final Activity activity, final AdView adView) {
        final ViewGroup adViewContainer = new FrameLayout(activity);
        adViewContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The container stays hidden until an ad loads, so no space is taken at the bottom
        // without one.
        adViewContainer.setVisibility(View.GONE);

        /*
         * Add the AdView container dynamically to the bottom banner layout
         * */
        RelativeLayout bannerLayout = activity.findViewById(R.id.bannerLayoutBottom);
        // findViewById is used without a null check, so the activity's layout must contain
        // bannerLayoutBottom.
        bannerLayout.addView(adViewContainer);

        final AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                try {
                    adViewContainer.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Timber.e("onAdLoaded() error= %s", e.getMessage());
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    adViewContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    Timber.e("onAdFailedToLoad() error= %s", e.getMessage());
                }
            }
        };

        adView.setAdUnitId(ADMOB_BANNER);
        // Tablets get the fixed-size BANNER; other devices get SMART_BANNER, which spans the
        // screen width.
        adView.setAdSize(AppUtils.isTablet(activity) ? AdSize.BANNER : AdSize.SMART_BANNER);
        adView.setAdListener(adListener);
        adViewContainer.addView(adView);

        adView.loadAd(new AdRequest.Builder().build());
    }
}
