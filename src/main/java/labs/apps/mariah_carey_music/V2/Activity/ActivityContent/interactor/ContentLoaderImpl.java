/*
 * Fetches the songs of one album of the LIST_ID list through the shared Retrofit service and hands
 * the items to the SongsCallback given at construction; that callback runs on the main thread once
 * the request answers, and never runs if it fails.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.interactor;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums.SongsCallback;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.model.ContentLoader;
import labs.apps.mariah_carey_music.mariah_carey_music;

public final class ContentLoaderImpl implements ContentLoader {
    private SongsCallback callback;

    public ContentLoaderImpl(SongsCallback songsCallback) {
        callback = songsCallback;
    }

    @Override
    public final void loadSongs(String album) {
        mariah_carey_music.load(mariah_carey_music.requestInterface().getSongsAlbumsService(mariah_carey_music.LIST_ID, album),
                response -> callback.onSongsLoaded(response.getItems()));
    }
}
