/*
 * Turns a CardBalanceParams into a CardBalanceFetchCall bound to the concrete repository, runs it
 * inside withContext on that repository's dispatcher and returns its result untyped.
 */
package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.CardBalanceFetchCall
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.CardBalanceFetchCall] for the given card on the repository's dispatcher.
 */
class CardBalanceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardBalanceUseCaseBase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Any other parameter type throws ClassCastException here.
        val typedParameters = parameters as CardBalanceParams
        // Only RenewalDetailsRepositoryImpl works; the cast exposes its coroutineDispatcher, which
        // is used in place of the constructor's dispatcher.
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = CardBalanceFetchCall(impl, typedParameters.cardId)
        // Unlike the other card use cases, this call receives the withContext scope as its
        // argument.
        return withContext(impl.coroutineDispatcher) { action(this) }
    }
}
