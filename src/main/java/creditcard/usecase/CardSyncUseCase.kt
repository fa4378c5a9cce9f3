/*
 * Saves a card's new colour through the repository, handing its dispatcher and error handler to
 * the SetCardColorUseCase base.
 */
package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * The card-colour update that the edit-card screen runs with SetCardColorParams (bound as
 * SetCardColorUseCase).
 */
class CardSyncUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : SetCardColorUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) {
        // Any parameters other than SetCardColorParams make this cast throw ClassCastException
        // before the repository is called.
        val params = parameters as SetCardColorParams
        creditCardRepository.updateColor(params.cardId, params.color)
    }
}
