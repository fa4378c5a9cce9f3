/*
 * Reads a card ID from CardLookupParams and returns whatever getInvoiceVisibility yields for it,
 * which the Any? return type allows to be null.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class CardLookupUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : BaseUseCase(coroutineDispatcher, errorHandler) {
    override suspend fun execute(parameters: UseCaseParameters): Any? {
        // Any parameter type other than CardLookupParams makes this cast throw ClassCastException
        // before the repository is called.
        parameters as CardLookupParams
        return renewalTopRepository.getInvoiceVisibility(
            parameters.cardId
        )
    }
}
