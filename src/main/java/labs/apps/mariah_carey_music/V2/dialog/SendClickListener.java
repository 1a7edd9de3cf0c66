/*
 * Click listener for the send button that passes every tap to MessageDialog.submit, where checking
 * and page switching happen.
 */
package labs.apps.mariah_carey_music.V2.dialog;

import android.view.View;

final class SendClickListener implements View.OnClickListener {
    private MessageDialog dialog;

    SendClickListener(MessageDialog messageDialog) {
        dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.submit();
    }
}
