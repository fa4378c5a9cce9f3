/*
 * Navigation callbacks for a shared event source, run on the controller held in
 * RequestHelper.navController. Each call does nothing when that controller is null.
 */
package app.logging3;

import androidx.navigation.NavController;

import request.EventBusPoster;
import request.RequestHelper;
import flow.collectors2.OpenBrowserDialogAction;
import flow.collectors2.SharedEventSource;

public final class AnalyticsLogSink implements SharedEventSource {

    @Override
    public final void navigateBack() {
        // The controller is read fresh on every call, so it reflects whatever RequestHelper holds
        // at that moment.
        NavController navController = RequestHelper.navController;
        if (navController != null) {
            navController.navigateUp();
        }
    }

    @Override
    public final void openBrowserDialog(String message, String title) {
        // The action is built before the null check, and when no controller exists it is simply
        // dropped.
        OpenBrowserDialogAction openBrowserDialogAction = new OpenBrowserDialogAction(message, title);
        NavController navController = RequestHelper.navController;
        if (navController != null) {
            EventBusPoster.navigate(navController, openBrowserDialogAction);
        }
    }
}
