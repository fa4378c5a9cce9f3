package app.snackbar;

import kotlin.jvm.functions.Function0;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Invokes the action only for one dismiss event code; other dismissals are ignored.
 */
public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback<TorriVoSnackbar> {

    public final Function0<?> onDismiss;

    public SnackbarDismissCallback(Function0<?> onDismiss) {
        super();
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismissed(TorriVoSnackbar transientBottomBar, int event) {
        // the snackbar cannot be swiped and never times out, so it is dismissed in code
        if (event == DISMISS_EVENT_MANUAL) {
            this.onDismiss.invoke();
        }
    }
}
