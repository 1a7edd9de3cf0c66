// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served): a width and a height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    private int width;
    private int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
