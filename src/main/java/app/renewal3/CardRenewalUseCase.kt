/*
 * Wraps the card id in a ChangeAmountRecovery bound to the concrete repository and runs it on that
 * repository's dispatcher via withContext.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.ChangeAmountRecovery
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.ChangeAmountRecovery] for the given card on the repository's dispatcher.
 */
class CardRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardRenewalUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        val typedParameters = parameters as CardRenewalParams
        // Requires RenewalDetailsRepositoryImpl; a different RenewalDetailsRepository throws
        // ClassCastException here.
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = ChangeAmountRecovery(impl, typedParameters.cardId)
        // The result comes back as Any?, so callers must know its real type.
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
