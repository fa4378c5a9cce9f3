/*
 * Implements Material's ContentViewCallback with empty animation hooks, so no content animation
 * runs.
 */
package app.snackbar;

import com.google.android.material.snackbar.ContentViewCallback;

public final class NoOpContentViewCallback implements ContentViewCallback {

    @Override
    public final void animateContentIn(int delay, int duration) {
    }

    @Override
    public final void animateContentOut(int delay, int duration) {
    }
}
