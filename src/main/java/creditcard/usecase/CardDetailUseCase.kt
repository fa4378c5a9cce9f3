/*
 * Fetches one card's detail. execute casts its parameters to CardIdParams and returns
 * getCardDetail for that id, and any other parameter type throws ClassCastException.
 */
package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class CardDetailUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : SafeUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) =
        creditCardRepository.getCardDetail((parameters as CardIdParams).cardId)
}
