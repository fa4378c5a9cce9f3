/*
 * Loads a card's revolving change info on the repository's dispatcher under its token recovery,
 * and returns the result untyped.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.error.ErrorHandler
import app.renewal2.RenewalDetailsRepository
import app.renewal2.RenewalRevoInfoLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads the card's items that can be changed to revolving payment, with the payment date and the
 * amounts, under the repository's token recovery and on its dispatcher.
 */
class GetAmountChangeRevoUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : GetAmountChangeRevoUseCaseInterface(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Any other parameters type throws ClassCastException here, before the dispatcher switch.
        val typedParameters = parameters as GetAmountChangeRevoParams
        return withContext(repository.coroutineDispatcher) {
            repository.nicosApiErrorRecovering.runWithTokenRecovery {
                // Because it runs inside the recovery block, the load reruns with the same card id
                // after a token refresh.
                RenewalRevoInfoLoader(repository, typedParameters.cardId)
            }
        }
    }
}
