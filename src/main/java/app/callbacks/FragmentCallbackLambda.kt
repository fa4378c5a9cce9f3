/*
 * A no-argument callback that dispatches on an integer kind. Kinds without a branch do nothing
 * when invoked.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.push.ui.PushNotificationSettingCoroutine
import jp.branovo.cr.login.pushnotification.ui.PushNotificationFragment
import kotlinx.coroutines.launch

/** A fragment's callback chosen by kind; kind 9 follows the push permission request by saving the push setting. */
class FragmentCallbackLambda(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                // For this kind, target must be a PushNotificationFragment, or the cast throws
                // ClassCastException. The save runs in the view model's scope, so it is cancelled
                // if that view model is cleared.
                val viewModel = (target as PushNotificationFragment).viewModel
                viewModel.viewModelScope.launch(block = PushNotificationSettingCoroutine(viewModel, null))
            }
        }
    }
}
