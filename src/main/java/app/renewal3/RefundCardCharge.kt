/*
 * Refunds a card charge by passing the transaction id and card id to the repository's
 * retryRevoPutJob extension.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.retryRevoPutJob
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Marked internal, so it can only be constructed within its own module, while its base class stays
 * public.
 */
internal class RefundCardCharge constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : RefundCardChargeBase(
  coroutineDispatcher = coroutineDispatcher,
  errorHandler = errorHandler
) {
  /**
   * The unchecked cast throws ClassCastException for anything other than RefundCardChargeParams.
   */
  public override suspend fun execute(params: UseCaseParameters) =
    refundCharge(params as RefundCardChargeParams)

  suspend fun refundCharge(params: RefundCardChargeParams) {
    // Argument order is transaction id first, then card id; both are Strings, so the compiler
    // cannot catch a swap.
    renewalDetailsRepository.retryRevoPutJob(params.transactionId, params.cardId)
  }
}
