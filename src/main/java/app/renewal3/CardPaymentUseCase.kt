package app.renewal3

import app.core.ApiErrorTranslator
import app.core.UseCaseParameters
import app.renewal2.RecoveringRenewalCall
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import io.ktor.utils.io.d0
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.RecoveringRenewalCall] for the given card on the repository's dispatcher.
 */
class CardPaymentUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardPaymentUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters must be CardPaymentParams; any other type fails the cast with ClassCastException.
     */
    override fun execute(
        parameters: UseCaseParameters,
        errorTranslator: ApiErrorTranslator,
    ): Any? {
        val typedParameters = parameters as CardPaymentParams
        // Requires the concrete RenewalDetailsRepositoryImpl, whose dispatcher the call below runs
        // on; other implementations fail the cast.
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = RecoveringRenewalCall(impl, typedParameters.cardId, null)
        // Uses the repository's dispatcher, not the one passed to the constructor.
        return d0(impl.coroutineDispatcher, action, errorTranslator)
    }
}
