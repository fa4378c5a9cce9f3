/*
 * Runs under ApiRequestHandler with the given dispatcher and error handler. execute ignores its
 * parameters and only asks the repository to send the activity.
 */
package app.coroutines

import app.core.ApiRequestHandler
import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.repository.ActivityHistoryRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Records a use of the app: MainViewModel runs it on every resume of MainActivity. It takes no
 * parameters and returns nothing.
 */
class ActivityHistoryUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val activityHistoryRepository: ActivityHistoryRepository
) : ApiRequestHandler(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) {
        // Any result of sendActivity is dropped, and its failures propagate out of execute.
        activityHistoryRepository.sendActivity()
    }
}
