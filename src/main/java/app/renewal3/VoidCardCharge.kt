/*
 * Voids a card charge by passing the transaction id and card id to the repository's revoAllPutJob
 * extension.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.revoAllPutJob
import kotlinx.coroutines.CoroutineDispatcher

class VoidCardCharge constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : VoidCardChargeBase(
  coroutineDispatcher = coroutineDispatcher,
  errorHandler = errorHandler
) {
  /**
   * The cast fails with ClassCastException unless the argument is VoidCardChargeParams.
   */
  public override suspend fun execute(params: UseCaseParameters) =
    voidCharge(params as VoidCardChargeParams)

  suspend fun voidCharge(params: VoidCardChargeParams) {
    // Transaction id first, card id second; both are Strings, so a swapped order would still
    // compile.
    renewalDetailsRepository.revoAllPutJob(params.transactionId, params.cardId)
  }
}
