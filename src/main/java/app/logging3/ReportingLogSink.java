/*
 * Flow-sink navigation callbacks on RequestHelper.navController. Each call goes back or shows the
 * no-login browser-confirm dialog, and is skipped when no controller is set.
 */
package app.logging3;

import androidx.navigation.NavController;

import app.flow.collect2.ActionNoLoginWebToConfirmOpenBrowserDialog;
import app.flow.FlowSink;
import request.EventBusPoster;
import request.RequestHelper;

public final class ReportingLogSink implements FlowSink {

    @Override
    public final void navigateBack() {
        NavController navController = RequestHelper.navController;
        if (navController != null) {
            navController.navigateUp();
        }
    }

    @Override
    public final void openBrowserDialog(String message, String title) {
        // This class differs from the other sinks only in this action type,
        // ActionNoLoginWebToConfirmOpenBrowserDialog.
        ActionNoLoginWebToConfirmOpenBrowserDialog openBrowserDialogAction = new ActionNoLoginWebToConfirmOpenBrowserDialog(message, title);
        NavController navController = RequestHelper.navController;
        if (navController != null) {
            EventBusPoster.navigate(navController, openBrowserDialogAction);
        }
    }
}
