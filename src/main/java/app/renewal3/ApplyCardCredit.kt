package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.SplitPutLaunchJob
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

  suspend fun applyCredit(params: ApplyCardCreditParams) {
    // Puts the split count: the transaction id goes in the request, the card id is the key; the
    // two ids share a type.
    SplitPutLaunchJob(renewalDetailsRepository, params.transactionId, params.count, params.cardId)()
  }
}
