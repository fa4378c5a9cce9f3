/*
 * Releases a card hold by passing the transaction id and card id to the repository's
 * retryRequestJob extension.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.retryRequestJob
import kotlinx.coroutines.CoroutineDispatcher

class ReleaseCardHold constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : ReleaseCardHoldBase(
  coroutineDispatcher = coroutineDispatcher,
  errorHandler = errorHandler
) {
  /**
   * The cast fails with ClassCastException unless the argument is ReleaseCardHoldParams.
   */
  public override suspend fun execute(params: UseCaseParameters) =
    releaseHold(params as ReleaseCardHoldParams)

  suspend fun releaseHold(params: ReleaseCardHoldParams) {
    // Transaction id first, card id second; because both are Strings, an argument swap would still
    // compile.
    renewalDetailsRepository.retryRequestJob(params.transactionId, params.cardId)
  }
}
