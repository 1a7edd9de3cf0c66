// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served): loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private Context context;
    private String adUnitId;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void loadAd(AdRequest adRequest) {
    }

    /**
     * Unlike the real one, shows nothing.
     */
    public final void show() {
    }
}
