package labs.apps.mariah_carey_music;

import android.content.Context;

// whether the songs grid shows ads: it does when the banner's ad unit is set
public final class AdSettings {
    private Context context;

    public AdSettings(Context context) {
        this.context = context;
    }

    /**
     * An empty BannerHome string alone turns the ads off.
     */
    public final Boolean showAds() {
        return !context.getString(R.string.BannerHome).isEmpty();
    }
}
