/*
 * One operation: start loading the songs of the named album.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.model;

public interface ContentLoader {
    void loadSongs(String album);
}
