/*
 * Fetches split status for one card and month by calling appDeSplitStatusRunCoroutine on the
 * repository, viewed as RenewalAppConfig. The call runs inside withContext on the repository's own
 * dispatcher, and its result is returned unchanged.
 */
package app.renewal.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.appDeSplitStatusRunCoroutine
import app.renewal2.RenewalAppConfig
import repository.RenewalAppDeSplitRevoRepository

class LoadSplitHistoryUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalAppDeQuareVelRepository: RenewalAppDeSplitRevoRepository,
) : RefreshActionBase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters,
    ): Any? {
        // Any parameters other than SplitHistoryParams fail here with a cast exception.
        val typedParams = parameters as SplitHistoryParams
        val cardId = typedParams.cardId
        // The repository must also implement RenewalAppConfig or this cast throws. The dispatcher
        // given to the constructor is not used in this method.
        val repository = renewalAppDeQuareVelRepository as RenewalAppConfig
        val context = repository.coroutineDispatcher
        val yearMonth = typedParams.yearMonth
        return withContext(context) {
            (repository as RenewalAppConfig).appDeSplitStatusRunCoroutine(
                cardId,
                yearMonth
            )
        }
    }
}
