/*
 * Passes the card id and entity from RenewBorrowingParams to
 * RenewalBorrowingRepository.borrowingRenewalRecovery through executeRenewal. Params of any other
 * type make the cast throw ClassCastException. The repository's return value is dropped, so
 * execute yields Unit.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters
import app.renewal2.RenewalBorrowingRepository
import app.error.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher

class RenewBorrowingUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    errorHandler: ErrorHandler,
    val renewalBorrowingRepository: RenewalBorrowingRepository,
) : CoroutineUseCase(
    coroutineDispatcher = coroutineDispatcher,
    errorHandler = errorHandler
) {

    override suspend fun execute(
        params: UseCaseParameters
    ) = executeRenewal(
        source = params as RenewBorrowingParams,
    )

    suspend fun executeRenewal(
        source: RenewBorrowingParams
    ) {
        renewalBorrowingRepository.borrowingRenewalRecovery(source.cardId, source.renewalBorrowingEntity)
    }
}
