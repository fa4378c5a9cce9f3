package app.home

import app.logging.Logger
import app.usecase.NoParams
import io.ktor.utils.io.I_2
import io.ktor.utils.io.O_2
import kotlinx.coroutines.CoroutineScope

class ActivityHistoryAction(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failing use case is only logged, not rethrown, so the launching coroutine finishes
        // normally.
        runCatching {
            I_2.F(O_2.V(viewModel.activityHistoryUseCase(NoParams)))
        }.onFailure { Logger.instance.error(it) }
    }
}
