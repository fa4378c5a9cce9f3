package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import kotlinx.coroutines.CoroutineDispatcher

class ApplyCardCredit constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : ApplyCardCreditBase(
  coroutineDispatcher = coroutineDispatcher,
  errorHandler = errorHandler
) {
  /**
   * Casting to ApplyCardCreditParams throws ClassCastException for any other parameter type.
   */
  override suspend fun execute(params: UseCaseParameters) =
    applyCredit(params as ApplyCardCreditParams)

  internal suspend fun applyCredit(params: ApplyCardCreditParams) {
    // Passes the transaction id, then the card id, then count as the third argument; the two ids
    // share a type.
    renewalDetailsRepository.applyCardCredit(params.transactionId, params.cardId, params.count)
  }
}
