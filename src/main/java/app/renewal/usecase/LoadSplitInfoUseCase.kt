/*
 * Invokes an ApplyInfoFetchCall for one card and month and returns its result. The call is built
 * from the repository cast to RenewalAppConfig plus cardId and yearMonth. It runs inside
 * withContext on the dispatcher that repository exposes.
 */
package app.renewal.usecase

import app.core.UseCaseParameters
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.ApplyInfoFetchCall
import app.renewal2.RenewalAppConfig
import repository.RenewalAppDeSplitRevoRepository

class LoadSplitInfoUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalAppDeQuareVelRepository: RenewalAppDeSplitRevoRepository,
) : RefreshUseCaseBase(coroutineDispatcher, errorHandler) {
    public override suspend fun execute(
        parameters: UseCaseParameters,
    ): Any? {
        // Any parameters other than SplitInfoParams fail here with a cast exception.
        val typedParams = parameters as SplitInfoParams
        val cardId = typedParams.cardId
        // Throws a cast exception unless the repository also implements RenewalAppConfig. The
        // constructor's dispatcher plays no part in this switch.
        val repository = renewalAppDeQuareVelRepository as RenewalAppConfig
        val context = repository.coroutineDispatcher
        val yearMonth = typedParams.yearMonth
        return withContext(context) {
            ApplyInfoFetchCall(
                repository as RenewalAppConfig,
                cardId,
                yearMonth
            )()
        }
    }
}
