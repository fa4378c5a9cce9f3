/*
 * Passes the card id from BorrowingCardParams to RenewalBorrowingRepository.lanroTroApplyInfo and
 * returns its result from execute. Params of any other UseCaseParameters type make the cast throw
 * ClassCastException. The dispatcher and error handler go straight to CardCoroutineUseCase.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters
import app.renewal2.RenewalBorrowingRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class BorrowingCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalBorrowingRepository: RenewalBorrowingRepository,
) : CardCoroutineUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
) {

    override suspend fun execute(
        params: UseCaseParameters
    ) = renewalBorrowingRepository.lanroTroApplyInfo(
        cardId = (params as BorrowingCardParams).cardId
    )
}
