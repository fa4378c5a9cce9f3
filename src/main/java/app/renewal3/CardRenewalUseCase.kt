package app.renewal3

import app.core.ApiErrorTranslator
import app.core.UseCaseParameters
import app.renewal2.ChangeAmountRecovery
import app.renewal2.RenewalDetailsRepositoryImpl
import app.error.ErrorHandler
import io.ktor.utils.io.d0
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.ChangeAmountRecovery] for the given card on the repository's dispatcher.
 */
class CardRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardRenewalUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters must be CardRenewalParams; any other type fails the cast with ClassCastException.
     */
    override fun execute(
        parameters: UseCaseParameters,
        errorTranslator: ApiErrorTranslator,
    ): Any? {
        val typedParameters = parameters as CardRenewalParams
        // Requires the concrete RenewalDetailsRepositoryImpl, whose dispatcher the call below runs
        // on; other implementations fail the cast.
        val impl = repository as RenewalDetailsRepositoryImpl
        val action = ChangeAmountRecovery(impl, typedParameters.cardId, null)
        // Uses the repository's dispatcher, not the one passed to the constructor.
        return d0(impl.coroutineDispatcher, action, errorTranslator)
    }
}
