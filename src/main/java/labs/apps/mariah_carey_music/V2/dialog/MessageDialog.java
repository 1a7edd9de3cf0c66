/*
 * Dialog with an email and message form that switches to a success page on a valid submit and
 * dismisses itself 2.5 seconds later. SendClickListener calls submit from the floating send
 * button. Submit checks the email field, then the message field, and shows errors on the fields.
 * On success it animates the form away, with HidePageListener hiding the form at the end, hides
 * the soft keyboard and posts the delayed dismiss.
 */
package labs.apps.mariah_carey_music.V2.dialog;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.util.regex.Pattern;

import labs.apps.mariah_carey_music.R;

public final class MessageDialog extends DialogFragment {
    /**
     * Case-insensitive address check: a local part of letters, digits and ._%+-, then @, then a
     * domain of letters, digits, dots and hyphens, and finally a dot and a 2 to 6 letter ending.
     * The pattern is anchored at both ends, so find() acts as a whole-string match.
     */
    private static Pattern emailPattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
    private FloatingActionButton sendButton;
    private EditText messageField;
    private EditText emailField;
    private RelativeLayout successPage;
    private RelativeLayout formPage;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // requestFeature must run before the dialog's content is set, and that happens after
        // onCreateView returns.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View inflate = layoutInflater.inflate(R.layout.dialog_message, viewGroup);
        this.sendButton = (FloatingActionButton) inflate.findViewById(R.id.floatingActionButton);
        this.formPage = (RelativeLayout) inflate.findViewById(R.id.PageDialog1);
        this.successPage = (RelativeLayout) inflate.findViewById(R.id.PageDialog2);
        this.emailField = (EditText) inflate.findViewById(R.id.mail);
        this.messageField = (EditText) inflate.findViewById(R.id.message);
        this.sendButton.setOnClickListener(new SendClickListener(this));
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    /**
     * Checks for a dialog first because the delayed dismiss can run after the fragment no longer
     * has one.
     */
    private void dismissDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    public final void submit() {
        String email = this.emailField.getText().toString();
        // True only when the field is empty, so input made only of spaces passes this check and
        // goes on to the pattern.
        if (email.matches("")) {
            this.emailField.setError(getContext().getResources().getString(R.string.Dialog_message_error));
            return;
        }
        // Checks run in this order: empty email, then format, then empty message. An email that
        // fails the pattern falls through to the final setError with the format message.
        if (emailPattern.matcher(email).find()) {
            String message = this.messageField.getText().toString();
            if (message.matches("")) {
                this.messageField.setError(getContext().getResources().getString(R.string.Dialog_message_error));
                return;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Shrinks the form around its centre from half its width down to zero. For
                // example, a 600px-wide form starts at radius 300.
                Animator hideForm = ViewAnimationUtils.createCircularReveal(this.formPage, this.formPage.getMeasuredWidth() / 2, this.formPage.getMeasuredHeight() / 2, this.formPage.getWidth() / 2, 0.0f);
                hideForm.addListener(new HidePageListener(this, this.formPage));
                hideForm.start();
                // Grows the success page from zero to half its larger side, so a 600x400 page ends
                // at radius 300. The page is made visible before start so the growing circle is
                // drawn.
                Animator showSuccess = ViewAnimationUtils.createCircularReveal(this.successPage, this.successPage.getMeasuredWidth() / 2, this.successPage.getMeasuredHeight() / 2, 0.0f, Math.max(this.successPage.getWidth(), this.successPage.getHeight()) / 2);
                this.successPage.setVisibility(View.VISIBLE);
                showSuccess.start();
            } else {
                this.formPage.setVisibility(View.GONE);
                this.successPage.setVisibility(View.VISIBLE);
            }
            // Both paths hide the keyboard using the window token of whichever view still has
            // focus. When no view has focus, nothing is done.
            View currentFocus = getDialog().getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // The 2.5-second delay keeps the success page on screen. If the dialog is already gone
            // by then, dismissDialog's null check skips the dismiss.
            new Handler().postDelayed(() -> dismissDialog(), 2500);
            return;
        }
        // Reached only when the email is not empty but fails the pattern.
        this.emailField.setError(getContext().getResources().getString(R.string.Dialog_message_email_error_2));
    }
}
