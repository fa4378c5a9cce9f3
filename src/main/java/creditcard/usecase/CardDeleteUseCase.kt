package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * Use case for deleting credit cards from the system.
 *
 * @param coroutineDispatcher dispatcher for async operations
 * @param errorHandler error handling mechanism
 * @param creditCardRepository repository contract for persisting changes
 *
 */
class CardDeleteUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : ResultUseCase(coroutineDispatcher, errorHandler) {

    /**
     * Executes the card deletion operation with the provided parameters.
     *
     * @param parameters use case parameters containing the card ID to delete
     */
    override suspend fun execute(parameters: UseCaseParameters) =
        creditCardRepository.delete((parameters as CardDeleteParams).cardId)
}
