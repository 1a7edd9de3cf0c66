/*
 * Animator listener that sets the given view to GONE once its animation ends, so a page shrunk by
 * a circular reveal also stops taking space and touches.
 */
package labs.apps.mariah_carey_music.V2.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HidePageListener extends AnimatorListenerAdapter {
    private View view;
    private MessageDialog dialog;

    HidePageListener(MessageDialog messageDialog, View view) {
        dialog = messageDialog;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.setVisibility(View.GONE);
    }
}
