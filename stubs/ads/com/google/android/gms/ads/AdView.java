// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served): a plain view that loads and draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public final void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the real AdView, loads nothing.
     */
    public final void loadAd(AdRequest adRequest) {
    }
}
