/*
 * Builds a RecoveringRenewalCall from the card id and the concrete repository, then runs it with
 * withContext on that repository's dispatcher.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.RecoveringRenewalCall
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.RecoveringRenewalCall] for the given card on the repository's dispatcher.
 */
class CardPaymentUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardPaymentUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // A parameter object of any other type throws ClassCastException.
        val typedParameters = parameters as CardPaymentParams
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = RecoveringRenewalCall(impl, typedParameters.cardId)
        // The constructor's dispatcher is passed on to ApiRequestHandler; this call switches to
        // impl.coroutineDispatcher instead.
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
