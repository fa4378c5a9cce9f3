package app.snackbar;

import app.home.flow.HomeFragmentAction;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Invokes the action only for one dismiss event code; other dismissals are ignored.
 */
public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback<TorriVoSnackbar> {

    public final HomeFragmentAction onDismiss;

    public SnackbarDismissCallback(HomeFragmentAction HomeFragmentAction) {
        super();
        this.onDismiss = HomeFragmentAction;
    }

    @Override
    public final void onDismissed(TorriVoSnackbar transientBottomBar, int event) {
        // 0 is the swipe dismiss event
        if (event == 0) {
            this.onDismiss.invoke();
        }
    }
}
