package creditcard.usecase

import app.core.EmptyParams
import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Use case for retrieving credit card summary information from the repository.
 *
 * @param coroutineDispatcher dispatcher for async operations
 * @param errorHandler error handling mechanism
 * @param creditCardRepository repository contract for data access
 */
class CardSummaryUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : SuspendUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Executes the card summary retrieval operation.
     *
     * @param parameters empty parameters
     */
    override suspend fun execute(parameters: UseCaseParameters) {
        // This cast result is unused; it only makes the call fail with ClassCastException when
        // parameters are not EmptyParams, before any fetch happens.
        parameters as EmptyParams
        // The summary result is not returned; this execute yields Unit.
        creditCardRepository.fetchSummary()
    }
}
