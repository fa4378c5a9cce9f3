/*
 * Starts the lifecycle collector for the view model in the scope of the view lifecycle.
 */
package app.flow4

import androidx.lifecycle.lifecycleScope
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import app.passcode.reset.PassCodeResettingViewModel

/**
 * ViewLifecycleOwnerのスコープでViewModelを扱う処理を起動する.
 */
class ViewModelObserverCoroutine(private val fragment: PassCodeResettingAuthFragment, private val viewModel: PassCodeResettingViewModel) : suspend (Unit) -> Unit {

    override suspend fun invoke(event: Unit) {
        // launchWhenStarted suspends the block while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(LifecycleCollectorCoroutine(viewModel))
    }
}
