/*
 * Runs one of two login complete screen reactions by kind. Kind 0 navigates to the maintenance
 * screen through the shared nav controller; any other kind shows the loading view again.
 */
package app.login.complete

import android.view.View
import app.holders2.MaintenanceScreenAction
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.login.logincomplete.ui.LoginCompleteFragment

class LoginCompleteViewAction(
    val fragment: LoginCompleteFragment,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val payload = MaintenanceScreenAction()
                // Without a registered nav controller, the navigation is skipped with no error.
                RequestHelper.navController?.let { nav ->
                    EventBusPoster.navigate(nav, payload)
                    Unit
                }
                return Unit
            }
            else -> {
                fragment.binding.loadingView.setVisibility(View.VISIBLE)
                return Unit
            }
        }
    }
}
