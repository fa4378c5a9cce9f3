/*
 * Renames a card through the repository, handing its dispatcher and error handler to the
 * ErrorHandlingUseCase base.
 */
package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

/**
 * The card-name update that the edit-card screen runs with SetCardNameParams (bound as
 * ErrorHandlingUseCase).
 */
class CardAdjustUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : ErrorHandlingUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) {
        // Any parameters other than SetCardNameParams make this cast throw ClassCastException
        // before the repository is called.
        val params = parameters as SetCardNameParams
        creditCardRepository.updateName(params.cardId, params.name)
    }
}
