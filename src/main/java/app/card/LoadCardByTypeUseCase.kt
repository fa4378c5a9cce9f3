/*
 * Passes the ServiceCategory and card ID from CardTypeParams to syncCardName and returns Unit, so
 * callers receive no repository data.
 */
package app.card

import app.error.ErrorHandler
import app.core.UseCaseParameters
import domain.RenewalRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoadCardByTypeUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val renewalTopRepository: RenewalRepository
) : CardTypeUseCaseBase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters): Any? {
        parameters as CardTypeParams
        // The arguments go type first and card ID second, the reverse of the field order in
        // CardTypeParams.
        renewalTopRepository.syncCardName(
            parameters.type, parameters.cardId
        )
        return Unit
    }
}
