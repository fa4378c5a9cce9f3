/*
 * Takes cardId and yearMonth from SplitStatusParams and hands them to renewalSaveCoroutine on the
 * repository, viewed as RenewalAppConfig. That call's result is returned from execute unchanged.
 */
package app.renewal.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalAppConfig
import app.renewal2.renewalSaveCoroutine
import repository.RenewalAppDeSplitRevoRepository

/**
 * Runs renewalSaveCoroutine on the repository's own dispatcher.
 */
class LoadSplitStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalAppDeQuareVelRepository: RenewalAppDeSplitRevoRepository,
) : RefreshStepBase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters,
    ): Any? {
        // Any parameters other than SplitStatusParams fail here with a cast exception.
        val typedParams = parameters as SplitStatusParams
        val cardId = typedParams.cardId
        // This cast throws unless the repository also implements RenewalAppConfig. The dispatcher
        // passed to the constructor is not the one switched to.
        val repository = renewalAppDeQuareVelRepository as RenewalAppConfig
        val context = repository.coroutineDispatcher
        val yearMonth = typedParams.yearMonth
        return withContext(context) {
            (repository as RenewalAppConfig).renewalSaveCoroutine(
                cardId,
                yearMonth
            )
        }
    }
}
