package app.renewal3

import app.core.ApiErrorTranslator
import app.core.UseCaseParameters
import app.renewal2.CardBalanceFetchCall
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import io.ktor.utils.io.d0
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.CardBalanceFetchCall] for the given card on the repository's dispatcher.
 */
class CardBalanceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardBalanceUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters must be CardBalanceParams; any other type fails the cast with ClassCastException.
     */
    override fun execute(
        parameters: UseCaseParameters,
        errorTranslator: ApiErrorTranslator,
    ): Any? {
        val typedParameters = parameters as CardBalanceParams
        // Requires the concrete RenewalDetailsRepositoryImpl; other implementations fail the cast.
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = CardBalanceFetchCall(impl, typedParameters.cardId, null)
        // Runs on the repository's dispatcher, not the one passed to the constructor.
        return d0(impl.coroutineDispatcher, action, errorTranslator)
    }
}
