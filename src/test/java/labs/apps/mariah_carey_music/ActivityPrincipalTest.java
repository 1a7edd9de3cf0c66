/*
 * Drives the home screen end to end under Robolectric against the API server that AppHost.start
 * runs on loopback, checking what the three lists show, which song each cell opens, how an album
 * unfolds and folds, and that a search narrows the grid. Row contents are compared as the joined
 * text AppHost.texts builds, each text followed by " | ".
 */
package labs.apps.mariah_carey_music;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.ActivityPrincipal;

import static android.os.Looper.getMainLooper;
import static labs.apps.mariah_carey_music.AppHost.laidOut;
import static labs.apps.mariah_carey_music.AppHost.list;
import static labs.apps.mariah_carey_music.AppHost.opened;
import static labs.apps.mariah_carey_music.AppHost.texts;
import static labs.apps.mariah_carey_music.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public final class ActivityPrincipalTest {
    /**
     * The ten songs in the order the list serves them; grid cells after the ad at position 7 sit
     * one place later, so cell 8 shows songs[7] and cell 10 shows songs[9].
     */
    private static final String[] songs = {"Hero", "Without You", "Dreamlover", "Anytime You Need a Friend", "Fantasy",
            "One Sweet Day", "Always Be My Baby", "We Belong Together", "Shake It Off", "Don't Forget About Us"};

    @Test
    public void startLoadsTheSongsTheTopSongsAndTheAlbums() throws Exception {
        ActivityPrincipal activity = AppHost.start();

        // Ten songs plus one ad cell at position 7 make 11 grid cells.
        assertEquals(11, list(activity, R.id.recyclerVideos).getAdapter().getItemCount());
        assertEquals("Hero | Mariah Carey | ", texts(list(activity, R.id.recyclerVideos).getChildAt(0)));
        assertEquals(10, list(activity, R.id.recyclerTops).getAdapter().getItemCount());
        assertEquals(3, list(activity, R.id.recyclerAlbums).getAdapter().getItemCount());
        // An album row shows its name followed by the arrow's text.
        assertEquals("Music Box | > | ", texts(list(activity, R.id.recyclerAlbums).getChildAt(0)));
    }

    @Test
    public void everySongCellOfTheGridShowsAndOpensItsOwnSongAroundTheAd() throws Exception {
        ActivityPrincipal activity = AppHost.start();
        // Laid out 20000 px tall so all 11 cells are bound and findViewHolderForAdapterPosition
        // finds each one.
        RecyclerView grid = laidOut(activity, R.id.recyclerVideos);

        assertEquals(11, grid.getChildCount());
        for (int position = 0; position < 11; position++) {
            View cell = grid.findViewHolderForAdapterPosition(position).itemView;
            if (position == 7) {
                assertTrue(cell instanceof AdView);
                continue;
            }
            String song = songs[position < 7 ? position : position - 1];
            assertTrue(texts(cell), texts(cell).startsWith(song + " | "));
            // opened takes the next started intent, so each click is checked against its own cell
            // only.
            cell.performClick();
            assertEquals(song, opened(activity).getStringExtra("songName"));
        }
    }

    @Test
    public void topSongsShowTheirViewsAndOpenTheirSong() throws Exception {
        ActivityPrincipal activity = AppHost.start();
        View first = list(activity, R.id.recyclerTops).getChildAt(0);

        // The first top cell is the most viewed song, its view count grouped by dots.
        assertEquals("One Sweet Day | Mariah Carey & Boyz II Men | 623.456.789 | ", texts(first));
        first.performClick();
        // A top cell passes all six extras that Activity_video reads.
        Intent intent = opened(activity);
        assertEquals("UXxRyNvTPr8", intent.getStringExtra("keyYoutube"));
        assertEquals("Mariah Carey - One Sweet Day (Official Video)", intent.getStringExtra("TitleYoutube"));
        assertEquals("Mariah Carey & Boyz II Men", intent.getStringExtra("songArtists"));
        assertEquals("Daydream", intent.getStringExtra("songAlbum"));
        assertEquals("One Sweet Day", intent.getStringExtra("songName"));
        assertEquals("https://i.ytimg.com/vi/UXxRyNvTPr8/hqdefault.jpg", intent.getStringExtra("songImg"));
    }

    @Test
    public void anAlbumUnfoldsIntoItsNumberedSongsAndFoldsAgain() throws Exception {
        ActivityPrincipal activity = AppHost.start();
        // The second album; its songs arrive by a request after the click, hence the waitFor
        // below.
        View album = list(activity, R.id.recyclerAlbums).getChildAt(1);
        RecyclerView albumSongs = (RecyclerView) album.findViewById(R.id.recyclerInsideAlbums);
        View arrow = album.findViewById(R.id.textViewIconsCustom);

        album.performClick();
        waitFor(() -> albumSongs.getChildCount() == 3);
        // A second of main-looper time lets the unfold finish, so the arrow has turned to 90
        // degrees.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1. | Fantasy | ", texts(albumSongs.getChildAt(0)));
        assertEquals("3. | Always Be My Baby | ", texts(albumSongs.getChildAt(2)));
        assertEquals(90f, arrow.getRotation(), 0f);

        albumSongs.getChildAt(2).performClick();
        assertEquals("Always Be My Baby", opened(activity).getStringExtra("songName"));

        // A second click folds the album: its song list is hidden and the arrow turns back to 0.
        album.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, albumSongs.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);
    }

    @Test
    public void aSearchFillsTheGridWithItsMatchesOnly() throws Exception {
        ActivityPrincipal activity = AppHost.start();
        EditText search = (EditText) activity.findViewById(R.id.searchText);

        // An upper-case query must still find the one song whose artists contain it.
        search.setText("BOYZ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A single match gives one cell, since a lone song gets no ad.
        waitFor(() -> list(activity, R.id.recyclerVideos).getAdapter().getItemCount() == 1);
        // idle lets the new adapter's row be laid out before child 0 is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("One Sweet Day | Mariah Carey & Boyz II Men | ", texts(list(activity, R.id.recyclerVideos).getChildAt(0)));
    }
}
