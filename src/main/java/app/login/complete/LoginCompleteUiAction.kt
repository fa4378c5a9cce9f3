/*
 * Reacts to the result of the login complete step, chosen by kind. Kind 0 starts the analytics log
 * and navigates onward along a fixed action. Any other kind treats the result as an ErrorEntity,
 * hides the loading view and hands handleApiError a set of callbacks, one of which it runs for the
 * error.
 */
package app.login.complete

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.brironix.ui.MaintenanceErrorHandler
import app.error2.ErrorEntity
import app.logging.Logger
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.maintenanceLinksOrNull

class LoginCompleteUiAction(
    val fragment: LoginCompleteFragment,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                // Launched on the view lifecycle scope, so the logging is cancelled if the view is
                // destroyed first; the navigation below does not wait for it.
                scope.launch { LoginCompleteLoader(fragment).load() }
                val payload = ActionOnlyNavDirections(2131296442)
                // If no nav controller is registered, navigation is skipped and the screen stays
                // as it is.
                RequestHelper.navController?.let { nav ->
                    EventBusPoster.navigate(nav, payload)
                    Unit
                }
                return Unit
            }
            else -> {
                // A result that is not an ErrorEntity makes this cast throw ClassCastException.
                val error = result as ErrorEntity
                Logger.d(error)
                fragment.binding.loadingView.setVisibility(View.GONE)
                // Arguments in order: the update and unauthorized dialogs, maintenance handling
                // fed with the error's maintenance links, navigation to the maintenance screen,
                // two null slots, and the fallback dialog with the error's browser link.
                error.handleApiError(
                    LoginCompleteAction(fragment, error, 0),
                    LoginCompleteAction(fragment, error, 1),
                    { MaintenanceErrorHandler(26, fragment, error).invoke(error.maintenanceLinksOrNull()) },
                    LoginCompleteViewAction(fragment, 0),
                    null,
                    null,
                    { LoginCompleteErrorHandler(fragment, error).invoke(error.browserLink, error.numberOfBackScreen) }
                )
                return Unit
            }
        }
    }
}
