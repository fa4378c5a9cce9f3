/*
 * Looks up one card's invoice for a given year-month. The cast to CardYearMonthParams smart-casts
 * parameters, so yearMonth is read without a second cast, and getInvoice's result is returned.
 */
package creditcard.usecase

import app.core.UseCaseParameters
import creditcard.repository.CreditCardRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher
import app.error.ErrorHandler

class CardYearMonthUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    private val creditCardRepository: CreditCardRepositoryContract
) : CoroutineUseCase(coroutineDispatcher, errorHandler) {

    override suspend fun execute(parameters: UseCaseParameters) =
        creditCardRepository.getInvoice((parameters as CardYearMonthParams).cardId, parameters.yearMonth)
}
