/*
 * Coroutine block that runs the activity history use case, waits for its first result and unwraps
 * it, logging anything thrown instead of propagating it.
 */
package app.home

import app.core.EmptyParams
import app.error2.unwrap
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ActivityHistoryAction(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.activityHistoryUseCase(EmptyParams).first().unwrap<Any?>()
        }.onFailure { Logger.error(it) }
    }
}
