package app.login.complete

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.brironix.ui.MaintenanceErrorHandler
import app.error2.ErrorEntity
import app.logging.Logger
import app.routing.EventBusPoster
import app.routing.RequestHelper
import io.ktor.utils.io.internal.y_2
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment
import kotlinx.coroutines.launch
import v1.ActionDirections

/**
 * kind 0 handles success and any other value handles failure; for failure, result must be an
 * ErrorEntity or the cast throws.
 */
class LoginCompleteUiAction(
    val fragment: LoginCompleteFragment,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                // Logging is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed first.
                scope.launch { LoginCompleteLoader(fragment).load() }
                val payload = ActionDirections(2131296442)
                RequestHelper.navController?.let { nav ->
                    EventBusPoster.post(nav, payload)
                    Unit
                }
                return Unit
            }
            else -> {
                val error = result as ErrorEntity
                Logger.d(error)
                // Loading is hidden before any error dialog is dispatched.
                fragment.binding.viewLoading.setVisibility(View.GONE)
                // Passes update, unauthorized, maintenance and other-error handlers, with null for
                // unused slots.
                y_2.A(
                    error,
                    LoginCompleteAction(fragment, error, 0),
                    LoginCompleteAction(fragment, error, 1),
                    MaintenanceErrorHandler(26, fragment, error),
                    LoginCompleteViewAction(fragment, 0),
                    null,
                    null,
                    LoginCompleteErrorHandler(fragment, error),
                    null,
                    176
                )
                return Unit
            }
        }
    }
}
