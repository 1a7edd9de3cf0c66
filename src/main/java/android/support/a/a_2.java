package android.support.a;

import android.content.Context;

import labs.apps.mariah_carey_music.R;

// whether the songs grid shows ads: it does when the banner's ad unit is set
public final class a_2 {
    private Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public final Boolean b() {
        return !context.getString(R.string.BannerHome).isEmpty();
    }
}
