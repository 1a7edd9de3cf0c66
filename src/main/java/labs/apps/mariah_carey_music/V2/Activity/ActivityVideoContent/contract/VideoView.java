/*
 * Callbacks the video presenter drives: song lists through SongsCallback, the chosen video and its
 * item, a loading indicator, and an ad.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.contract;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums.SongsCallback;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public interface VideoView extends SongsCallback {
    void showVideoId(String videoId);

    void showVideoItem(Item item);

    void showLoading();

    void hideLoading();

    void showAd();
}
