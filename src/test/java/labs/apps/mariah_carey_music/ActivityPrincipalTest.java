package labs.apps.mariah_carey_music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.ActivityPrincipal;

import static labs.apps.mariah_carey_music.AppHost.list;
import static labs.apps.mariah_carey_music.AppHost.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public final class ActivityPrincipalTest {

    @Test
    public void startLoadsTheSongsTheTopSongsAndTheAlbums() throws Exception {
        ActivityPrincipal activity = AppHost.start();

        assertEquals(11, list(activity, R.id.recyclerVideos).getAdapter().getItemCount());
        assertEquals("Hero | Mariah Carey | ", texts(list(activity, R.id.recyclerVideos).getChildAt(0)));
        assertEquals("One Sweet Day | Mariah Carey & Boyz II Men | 623.456.789 | ", texts(list(activity, R.id.recyclerTops).getChildAt(0)));
        assertEquals(3, list(activity, R.id.recyclerAlbums).getAdapter().getItemCount());
        assertEquals("Music Box | > | ", texts(list(activity, R.id.recyclerAlbums).getChildAt(0)));
    }
}
