/*
 * Passes the card id from CardRenewalParams to RenewalBorrowingRepository.cashingApplyInfo and
 * returns its result. Params of any other type make the cast throw ClassCastException. The
 * dispatcher and error handler go to CardMeasureCoroutineUseCase unchanged.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters
import app.renewal2.RenewalBorrowingRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class CardRenewalUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalBorrowingRepository: RenewalBorrowingRepository,
) : CardMeasureCoroutineUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
) {

    override suspend fun execute(
        params: UseCaseParameters
    ) = renewalBorrowingRepository.cashingApplyInfo(
        cardId = (params as CardRenewalParams).cardId
    )
}
