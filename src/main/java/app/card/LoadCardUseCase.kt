/*
 * Sends the card ID and visibility flag from CardVisibilityParams to setInvoiceVisibility and
 * returns Unit, not any repository result.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoadCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardLoadUseCaseBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        parameters as CardVisibilityParams
        renewalTopRepository.setInvoiceVisibility(
            parameters.cardId, parameters.isVisible
        )
        // Unit is returned explicitly because execute is declared to return Any? and the
        // repository call's value is discarded.
        return Unit
    }
}
