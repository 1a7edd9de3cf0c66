/*
 * Declares callbacks for receiving either a string result or a loaded list of songs.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums;

import java.util.ArrayList;

import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public interface AlbumCallback {
    void onStringResult(String object);

    void onSongsLoaded(ArrayList<Item> songs);
}
