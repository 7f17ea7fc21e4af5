// Stand-in for the Google Mobile Ads SDK, which no registry serves: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private final InterstitialAd ad;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        ad = new InterstitialAd(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        ad.setAdListener(adListener);
    }

    /**
     * Delegates to an interstitial that always fails, and skips the SDK's size and unit-ID check.
     */
    public void loadAd(AdRequest request) {
        ad.loadAd(request);
    }
}
