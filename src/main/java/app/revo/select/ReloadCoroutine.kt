/*
 * Wraps the view model's detail load as a suspending invoke operator, so an instance can be called
 * like a function.
 */
package app.revo.select

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the revo change details of the view model; the scope argument is not used.
 */
internal class ReloadCoroutine(private val viewModel: RevoSelectSelectViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.loadRevoSelectDetails()
}
