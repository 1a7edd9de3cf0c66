/*
 * A SongsCallback that can also be asked to load one album's songs.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.contract.callback;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums.SongsCallback;

public interface AlbumCallback extends SongsCallback {
    void loadSongs(String album);
}
