package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Use case for refreshing the list of credit cards.
 * Triggers a repository reload operation.
 *
 * @param coroutineDispatcher dispatcher for async operations
 * @param errorHandler error handling mechanism
 * @param creditCardRepository repository contract for data access
 */
class CardRefreshUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : FlowUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Executes the refresh operation.
     *
     * @param parameters contains the refresh flag passed to the repository
     */
    override suspend fun execute(parameters: UseCaseParameters) =
        creditCardRepository.reload((parameters as CardRefreshParams).refresh)
}
