/*
 * Wraps the logout call as a suspend function of CoroutineScope, so it can be handed directly to a
 * coroutine launcher.
 */
package app.flow4

import app.passcode.reset.PassCodeResettingViewModel
import app.passcode.reset.logoutCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * 試行回数上限に達したときの処理: ログアウトする. Launched by [ViewModelObserverCoroutine] in the view
 * lifecycle's scope when [PassCodeResettingViewModel.resetEvents] fires.
 */
class LifecycleCollectorCoroutine(private val viewModel: PassCodeResettingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until logoutCoroutine returns, so invoke finishes only once the logout work has
        // finished.
        viewModel.logoutCoroutine()
    }
}
