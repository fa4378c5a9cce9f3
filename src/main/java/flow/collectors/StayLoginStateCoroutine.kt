/*
 * Turns each settings status into a UI action. A failure installs this package's error callbacks
 * on its error entity, the idle state shows a stay-login-off notice, and the logged-out state
 * moves to the login screen.
 */
package flow.collectors

import app.notify.SettingsFailedState
import app.notify.SettingsIdleState
import app.notify.SettingsLoggedOutState
import app.notify.SettingsStatus
import app.notify.SettingsViewModel
import androidx.navigation.NavOptions
import common.findMainNavController
import jp.branovo.cr.R
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal fun stayLoginStateCoroutine(
    value: SettingsStatus,
    viewModel: SettingsViewModel,
    fragment: SettingsFragment,
) {
    // A status other than these three does nothing here.
    when (value) {
        is SettingsFailedState -> {
            // Indices 0 and 1 pick the update-required and unauthorized dialogs, and 8 falls into
            // the error-link branch of SettingsLinkClickAction.
            value.errorEntity.let { error ->
                error.setupErrorHandler(
                    ErrorDialogCallback(viewModel, error, 0),
                    ErrorDialogCallback(viewModel, error, 1),
                    { viewModel.onError(error) },
                    SettingsLinkClickAction(fragment, 8),
                    setErrorLinkListenerWithDialog = ErrorDialogHandler(fragment, error)
                )
            }
        }

        is SettingsIdleState -> {
            // This notice has only an OK label, can be dismissed, and is given no tag here, unlike
            // the confirm dialogs that SettingsResultHandler matches by tag.
            viewModel.showErrorDialog(
                ErrorDialogType.Other(
                    data = ErrorDialogData(
                        message = fragment.getString(R.string.settings_stay_login_off_dialog),
                        positiveLabel = R.string.common_ok,
                        cancelable = true
                    )
                )
            )
        }

        // The logout is done: the login opens, with nothing kept below it.
        is SettingsLoggedOutState -> findMainNavController(fragment.requireActivity())
            .navigate(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.main_graph, true).build())
    }
}
