/*
 * Shared helpers for the Robolectric tests: start brings up the API server and the home screen and
 * waits until its three lists hold rows; list, laidOut, opened and texts read lists, started
 * intents and row texts back; waitFor lets a test wait on the asynchronous requests by pumping the
 * main looper.
 */
package labs.apps.mariah_carey_music;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.ActivityPrincipal;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.Activity_video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Robolectric is the app's host here: start() does what a device does at launch, with the API stand-in running.
// Its one run, `mvn test -Dtest=AppHost`, starts the app and prints what the three lists show.
@RunWith(RobolectricTestRunner.class)
public final class AppHost {

    public static ActivityPrincipal start() throws IOException {
        // ApiServer.start creates the server only on the first call, so every test may call start.
        ApiServer.start();
        // Registers Picasso's provider, from which Picasso.get() takes its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityPrincipal activity = Robolectric.buildActivity(ActivityPrincipal.class).setup().get();
        // Returns only once every list has a child, meaning its answer reached the main thread and
        // was laid out.
        waitFor(() -> list(activity, R.id.recyclerVideos).getChildCount() > 0
                && list(activity, R.id.recyclerTops).getChildCount() > 0
                && list(activity, R.id.recyclerAlbums).getChildCount() > 0);
        return activity;
    }

    public static RecyclerView list(android.app.Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    // lets the io thread answer and the main looper deliver, until done
    public static void waitFor(BooleanSupplier done) {
        // Polls for up to 10 seconds, sleeping 10 ms a turn; an interrupt is restored and ends
        // only that sleep, and past the deadline the last check fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    // lays a list out tall enough for every row to stand in it
    public static RecyclerView laidOut(android.app.Activity activity, int id) {
        RecyclerView list = list(activity, id);
        // Both sizes are EXACTLY, e.g. the 11-cell two-column grid needs six rows, well within
        // 20000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    // the song screen that the last click opened
    public static Intent opened(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch;
        // with none started it gives null and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_video.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Joins every TextView's text under view, depth first, each followed by " | "; other leaf
     * views add nothing, e.g. a row with a title and an artist view gives "title | artist | ".
     */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void run() throws IOException {
        ActivityPrincipal activity = start();
        // Prints each list's id name, e.g. "recyclerTops:", then one line per attached row.
        for (int id : new int[]{R.id.recyclerTops, R.id.recyclerAlbums, R.id.recyclerVideos}) {
            RecyclerView list = list(activity, id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ":");
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  " + texts(list.getChildAt(i)));
            }
        }
    }
}
