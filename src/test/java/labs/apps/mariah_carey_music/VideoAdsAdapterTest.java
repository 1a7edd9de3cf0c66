/*
 * Checks the grid adapter for 0 to 30 songs: view type 1, the ad, stands exactly at positions 7,
 * 14, 21 and so on, type 0 everywhere else, with one song cell per song and never an ad last. E.g.
 * 7 songs give 7 cells and no ad, while 8 songs give 9 cells with the ad at 7.
 */
package labs.apps.mariah_carey_music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.VideoAdsAdapter;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public final class VideoAdsAdapterTest {

    @Test
    public void anAdStandsAtEachSeventhPositionBetweenTheSongs() {
        for (int songs = 0; songs <= 30; songs++) {
            VideoAdsAdapter adapter = new VideoAdsAdapter(RuntimeEnvironment.getApplication(), Collections.nCopies(songs, new Item()));
            int songCells = 0;
            for (int position = 0; position < adapter.getItemCount(); position++) {
                int expected = position > 0 && position % 7 == 0 ? 1 : 0;
                assertEquals(songs + " songs, position " + position, expected, adapter.getItemViewType(position));
                songCells += 1 - expected;
            }
            assertEquals(songs, songCells);
            if (songs > 0) {
                assertEquals("the last cell is a song", 0, adapter.getItemViewType(adapter.getItemCount() - 1));
            }
        }
    }
}
