/*
 * Contract for the video screen's presenter: album song loading inherited from AlbumCallback, plus
 * a delayed loading-hide and video-load counting.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.contract;

import android.content.Context;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.contract.callback.AlbumCallback;

public interface VideoPresenter extends AlbumCallback {
    void scheduleRefresh();

    void trackVideoLoad(Context context);
}
