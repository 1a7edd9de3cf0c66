/*
 * Presenter for the video screen. It relays song loading from a ContentLoaderImpl to the view and
 * pushes a selected item to the view between showLoading and hideLoading. It also counts video
 * loads in stored preferences to show an ad from time to time, and it can hide the loading
 * indicator after a delay.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.presenter;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import labs.apps.mariah_carey_music.AppPreferences;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.interactor.ContentLoaderImpl;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.model.ContentLoader;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.contract.VideoPresenter;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.contract.VideoView;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public final class VideoPresenterImpl implements VideoPresenter {
    VideoView view;
    private AppPreferences preferences;
    private ContentLoader repository;

    public VideoPresenterImpl(VideoView videoView) {
        view = videoView;
        repository = new ContentLoaderImpl(this);
    }

    @Override
    public final void scheduleRefresh() {
        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. The loading indicator is hidden one second
        // later.
        new Handler().postDelayed(new HideLoadingTask(this), 1000L);
    }

    @Override
    public final void trackVideoLoad(Context context) {
        preferences = new AppPreferences(context);
        // count video loads; every fourth one triggers the ad
        int videoLoads = preferences.getInteger("Total_VideoLoads") + 1;
        preferences.putInteger("Total_VideoLoads", videoLoads);
        if (videoLoads % 4 == 0) {
            view.showLoading();
            view.showAd();
        }
    }

    @Override
    public final void loadSongs(String album) {
        // The request only starts while a view is set. Results come back through onSongsLoaded,
        // which checks the view again.
        if (view != null) {
            repository.loadSongs(album);
        }
    }

    @Override
    public final void onSongsLoaded(ArrayList<Item> songs) {
        if (view != null) {
            view.onSongsLoaded(songs);
        }
    }

    public final void onItemSelected(Item item) {
        view.showLoading();
        view.showVideoId(item.getVideoId());
        view.showVideoItem(item);
        view.hideLoading();
    }
}
