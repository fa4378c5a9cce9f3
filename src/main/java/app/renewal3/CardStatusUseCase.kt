/*
 * Builds a RecoverableFetchAction from the card id and the concrete repository and runs it on that
 * repository's dispatcher, returning its result untyped.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.RecoverableFetchAction
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.RecoverableFetchAction] for the given card on the repository's dispatcher.
 */
class CardStatusUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardStatusUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Passing any other parameter type throws ClassCastException.
        val typedParameters = parameters as CardStatusParams
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = RecoverableFetchAction(impl, typedParameters.cardId)
        // withContext switches to impl.coroutineDispatcher, not the dispatcher handed to the
        // constructor.
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
