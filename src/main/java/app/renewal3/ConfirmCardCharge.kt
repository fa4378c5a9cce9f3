/*
 * Confirms a card charge by passing the transaction id and card id to the repository's
 * loanPutRetry extension; nothing is returned.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.loanPutRetry
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Confirm a payment.
 */
class ConfirmCardCharge constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : ConfirmCardChargeBase(
  coroutineDispatcher = coroutineDispatcher,
  errorHandler = errorHandler
) {
  /**
   * The unchecked cast throws ClassCastException for any other UseCaseParameters subtype, so this
   * handler must only receive ConfirmCardChargeParams.
   */
  public override suspend fun execute(params: UseCaseParameters) =
    confirmCharge(params as ConfirmCardChargeParams)

  suspend fun confirmCharge(params: ConfirmCardChargeParams) {
    // The transaction id comes first and the card id second, and both are Strings, so swapped
    // arguments would still compile.
    renewalDetailsRepository.loanPutRetry(params.transactionId, params.cardId)
  }
}
