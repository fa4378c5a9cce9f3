/*
 * Runs the split-detail action for one card and month and returns its result. execute reads cardId
 * and yearMonth from the cast parameters and switches to the repository's dispatcher. It then
 * builds a RecoverableAppSplitAction and invokes it straight away.
 */
package app.renewal.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RecoverableAppSplitAction
import app.renewal2.RenewalAppConfig
import repository.RenewalAppDeSplitRevoRepository

class LoadSplitDetailUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalAppDeQuareVelRepository: RenewalAppDeSplitRevoRepository,
) : RefreshFlowBase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters,
    ): Any? {
        // Any parameters other than SplitDetailParams fail here with a cast exception.
        val typedParams = parameters as SplitDetailParams
        val cardId = typedParams.cardId
        // This cast throws unless the repository also implements RenewalAppConfig. The work runs
        // on the repository's dispatcher, not the one passed to the constructor.
        val repository = renewalAppDeQuareVelRepository as RenewalAppConfig
        val context = repository.coroutineDispatcher
        val yearMonth = typedParams.yearMonth
        return withContext(context) {
            RecoverableAppSplitAction(
                repository as RenewalAppConfig,
                cardId,
                yearMonth
            )()
        }
    }
}
