/*
 * Picks an action by kind. Kinds 0 and 1 read a navigator from a fragment's view model or from a
 * view model, navigate to the maintenance action through the shared nav controller, and return
 * Unit. Any other kind treats target as an array and returns an iterator over it. The type of
 * target must match kind, or the cast throws ClassCastException.
 */
package app.flow4

import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import app.holders2.DefaultsHolder
import app.holders2.NavActions
import app.passcode3.PasscodeViewModel
import app.navigation.Navigator

class ResettingDispatchLambda(
    private val target: Any,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val vm = (target as PassCodeResettingAuthFragment).viewModel
                // ナビゲーターが存在しない場合は例外となる
                val navigator: Navigator = vm.navigator
                val action = DefaultsHolder.defaults.maintenanceAction()
                
                // If no nav controller is held, navigation is skipped and Unit is still returned.
                RequestHelper.navController?.let {
                    EventBusPoster.navigate(it, action)
                }
                return Unit
            }

            1 -> {
                val vm = target as PasscodeViewModel
                // ナビゲーターが存在しない場合は例外となる
                val navigator: Navigator = vm.navigator
                val action = DefaultsHolder.defaults.maintenanceAction()
                RequestHelper.navController?.let { NavController ->
                    EventBusPoster.navigate(
                        NavController,
                        action
                    )
                }
                return Unit
            }

            else -> return (target as Array<*>).iterator()
        }
    }
}
