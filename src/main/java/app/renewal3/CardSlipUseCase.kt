package app.renewal3

import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepositoryImpl
import app.renewal2.renewalLoanSubmitCoroutine
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.renewal2.RenewalDetailsRepository

/**
 * Runs [app.renewal2.renewalLoanSubmitCoroutine] with the given parameters on the repository's dispatcher.
 */
class CardSlipUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val repository: RenewalDetailsRepository,
) : CardSlipUseCaseBase(coroutineDispatcher, errorHandler) {
    /**
     * Parameters must be CardSlipParams; any other type fails the cast with ClassCastException.
     */
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        val typedParameters = parameters as CardSlipParams
        val impl = repository as RenewalDetailsRepositoryImpl
        // The loan post takes price as its change amount, targetDate as its loan info date and
        // cardId as its request id.
        val action: suspend () -> Any? = {
            impl.renewalLoanSubmitCoroutine(
                dateOfUse = typedParameters.dateOfUse,
                changeAmount = typedParameters.price,
                claim = typedParameters.claim,
                salesDate = typedParameters.salesDate,
                lotNo = typedParameters.lotNo,
                totalNo = typedParameters.totalNo,
                loanInfoDate = typedParameters.targetDate,
                slipNo = typedParameters.slipNo,
                requestId = typedParameters.cardId,
            )
        }
        // Runs on the repository's dispatcher rather than the constructor's.
        return withContext(impl.coroutineDispatcher) { action() }
    }
}
