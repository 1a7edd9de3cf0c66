/*
 * Exercises MessageDialog from the home screen's message button: each invalid field must show its
 * own error while the dialog stays open, a valid message switches to the second page after a
 * second and closes 1.5 seconds later, and cancelling first must not crash.
 */
package labs.apps.mariah_carey_music;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.ActivityPrincipal;
import labs.apps.mariah_carey_music.V2.dialog.MessageDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public final class MessageDialogTest {

    private static Dialog open(ActivityPrincipal activity) {
        activity.findViewById(R.id.buttonMessage).performClick();
        // idle lets the fragment transaction run so the dialog exists before it is looked up by
        // tag.
        shadowOf(getMainLooper()).idle();
        return ((MessageDialog) activity.getSupportFragmentManager().findFragmentByTag("MessageDialog")).getDialog();
    }

    private static CharSequence send(Dialog dialog, String mail, String message, int field) {
        EditText mailField = (EditText) dialog.findViewById(R.id.mail);
        EditText messageField = (EditText) dialog.findViewById(R.id.message);
        mailField.setText(mail);
        // Errors are cleared before each send, so a non-null result comes from this click alone;
        // null means the field passed.
        mailField.setError(null);
        messageField.setText(message);
        messageField.setError(null);
        dialog.findViewById(R.id.floatingActionButton).performClick();
        return ((EditText) dialog.findViewById(field)).getError();
    }

    @Test
    public void eachWrongFieldGetsItsOwnError() throws Exception {
        Dialog dialog = open(AppHost.start());
        String required = dialog.getContext().getString(R.string.Dialog_message_error);

        // The second case has a mail that is not empty but malformed, so it gets the other error
        // string.
        assertEquals(required, send(dialog, "", "Hello", R.id.mail).toString());
        assertEquals(dialog.getContext().getString(R.string.Dialog_message_email_error_2), send(dialog, "fan@mail", "Hello", R.id.mail).toString());
        assertEquals(required, send(dialog, "fan@mail.com", "", R.id.message).toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aValidMessageShowsTheSuccessPageThenCloses() throws Exception {
        Dialog dialog = open(AppHost.start());

        assertNull(send(dialog, "fan@mail.com", "Hello", R.id.mail));
        // At 1000 ms the form page is gone and the success page shows, yet the dialog is still
        // open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.PageDialog1).getVisibility());
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.PageDialog2).getVisibility());
        assertTrue(dialog.isShowing());
        // By 2500 ms in all, the dialog has dismissed itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingBeforeTheDelayedDismissDoesNotCrash() throws Exception {
        Dialog dialog = open(AppHost.start());

        assertNull(send(dialog, "fan@mail.com", "Hello", R.id.mail));
        // Cancelled while the dismiss is still pending; running the delayed tasks afterwards must
        // not throw.
        dialog.cancel();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(dialog.isShowing());
    }
}
