/*
 * Saves a RenewalBorrowingEntity for a card through the saveCoroutine extension on
 * RenewalBorrowingRepository. execute casts params to RenewBorrowingByCardParams, which throws
 * ClassCastException for any other type, and delegates to executeRenewalByCard. The save's return
 * value is discarded, so execute completes with Unit.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters
import app.renewal2.RenewalBorrowingRepository
import app.renewal2.saveCoroutine
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RenewBorrowingByCardUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalBorrowingRepository: RenewalBorrowingRepository,
) : RenewalCoroutineUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
) {

    override suspend fun execute(
        params: UseCaseParameters
    ) = executeRenewalByCard(
        source = params as RenewBorrowingByCardParams,
    )

    suspend fun executeRenewalByCard(
        source: RenewBorrowingByCardParams
    ) {
        renewalBorrowingRepository.saveCoroutine(source.cardId, source.renewalBorrowingEntity)
    }
}
