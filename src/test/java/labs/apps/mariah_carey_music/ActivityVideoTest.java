/*
 * Opens song screens as the home screen does, by clicking a cell and starting Activity_video with
 * the intent that click produced, then checks the embed page, the texts, the related list with the
 * playing song highlighted, and the one-second loading view on every fourth opening.
 */
package labs.apps.mariah_carey_music;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.ActivityPrincipal;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.Activity_video;

import static android.os.Looper.getMainLooper;
import static labs.apps.mariah_carey_music.AppHost.laidOut;
import static labs.apps.mariah_carey_music.AppHost.list;
import static labs.apps.mariah_carey_music.AppHost.opened;
import static labs.apps.mariah_carey_music.AppHost.texts;
import static labs.apps.mariah_carey_music.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public final class ActivityVideoTest {

    private static Activity_video open(ActivityPrincipal principal, int list, int position) {
        list(principal, list).getChildAt(position).performClick();
        // setup takes the activity through create, start and resume with the clicked cell's
        // extras.
        return Robolectric.buildActivity(Activity_video.class, opened(principal)).setup().get();
    }

    private static void assertPlays(Activity_video video, String videoId, String song, int highlighted) {
        assertEquals("https://www.youtube.com/embed/" + videoId, shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(song, ((TextView) video.findViewById(R.id.textSongName)).getText().toString());
        // Laid out so all four related rows exist; the row at highlighted must use colorAccent2
        // and every other row primary_text.
        RecyclerView related = laidOut(video, R.id.recyclerRelated);
        assertEquals(4, related.getChildCount());
        for (int i = 0; i < related.getChildCount(); i++) {
            int color = video.getResources().getColor(i == highlighted ? R.color.colorAccent2 : R.color.primary_text);
            assertEquals(color, ((TextView) related.getChildAt(i).findViewById(R.id.Title_song)).getCurrentTextColor());
        }
    }

    @Test
    public void aSongPlaysWithItsAlbumsSongsAndARelatedClickSwitchesToIt() throws Exception {
        Activity_video video = open(AppHost.start(), R.id.recyclerVideos, 1);
        RecyclerView related = list(video, R.id.recyclerRelated);
        // The album's songs come by request, so wait for the related adapter before reading rows.
        waitFor(() -> related.getAdapter() != null);

        assertEquals("Mariah Carey", ((TextView) video.findViewById(R.id.textSongArtists)).getText().toString());
        assertPlays(video, "8ke4nEXnYy0", "Without You", 1);
        assertEquals("1. | Hero | ", texts(related.getChildAt(0)));
        assertEquals("4. | Anytime You Need a Friend | ", texts(related.getChildAt(3)));

        // Clicking a related row switches this same activity to that song; idle runs the work the
        // click posts, and the highlight moves to row 0.
        related.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertPlays(video, "0IA3ZvCkRkQ", "Hero", 0);
    }

    @Test
    public void everyFourthVideoShowsTheLoadingViewAndTheAdForOneSecond() throws Exception {
        ActivityPrincipal principal = AppHost.start();
        // Eight openings from one home screen: the count carries over from one activity to the
        // next, so openings 4 and 8 show the loading view at once and the others never do, and a
        // second later it is gone in every case.
        for (int load = 1; load <= 8; load++) {
            View loading = open(principal, R.id.recyclerTops, 0).findViewById(R.id.progressBar);
            assertEquals("load " + load, load % 4 == 0 ? View.VISIBLE : View.GONE, loading.getVisibility());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, loading.getVisibility());
        }
    }
}
