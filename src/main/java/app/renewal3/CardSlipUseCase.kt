package app.renewal3

import app.core.ApiErrorTranslator
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepositoryImpl
import app.renewal2.RenewalLoanSubmitCoroutine
import app.error.ErrorHandler
import io.ktor.utils.io.d0
import kotlinx.coroutines.CoroutineDispatcher
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.RenewalLoanSubmitCoroutine] with the given parameters on the repository's dispatcher.
 */
class CardSlipUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardSlipUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters must be CardSlipParams; any other type fails the cast with ClassCastException.
     */
    override fun execute(
        parameters: UseCaseParameters,
        errorTranslator: ApiErrorTranslator,
    ): Any? {
        val typedParameters = parameters as CardSlipParams
        val impl = repository as RenewalDetailsRepositoryImpl
        // Argument order differs from CardSlipParams: price comes first, then null and the
        // repository, and cardId comes last. The seven String arguments are positional, so a swap
        // between them still compiles.
        val action = RenewalLoanSubmitCoroutine(
            typedParameters.price,
            null,
            impl,
            typedParameters.dateOfUse,
            typedParameters.claim,
            typedParameters.salesDate,
            typedParameters.lotNo,
            typedParameters.totalNo,
            typedParameters.slipNo,
            typedParameters.targetDate,
            typedParameters.cardId,
        )
        // Runs on the repository's dispatcher rather than the constructor's.
        return d0(impl.coroutineDispatcher, action, errorTranslator)
    }
}
