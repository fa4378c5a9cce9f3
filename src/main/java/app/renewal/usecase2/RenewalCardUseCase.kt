/*
 * Passes the card id from CardIdParams to RenewalBorrowingRepository.recoverBorrowingAvailability
 * as its renewalKey and returns that result. Params of any other type make the cast throw
 * ClassCastException; the base class is BorrowingCoroutineUseCase.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters
import app.renewal2.RenewalBorrowingRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RenewalCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalBorrowingRepository: RenewalBorrowingRepository,
) : BorrowingCoroutineUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
) {

    override suspend fun execute(
        params: UseCaseParameters
    ) = renewalBorrowingRepository.recoverBorrowingAvailability(
        renewalKey = (params as CardIdParams).cardId
    )
}
