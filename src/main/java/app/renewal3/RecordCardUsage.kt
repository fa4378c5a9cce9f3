/*
 * Records one card usage by building a RenewalSplitRunner from RecordCardUsageParams and running
 * it immediately.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.RenewalSplitRunner
import kotlinx.coroutines.CoroutineDispatcher

class RecordCardUsage constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : RecordCardUsageBase(coroutineDispatcher = coroutineDispatcher, errorHandler = errorHandler) {
  /**
   * Inside with, the bare names cardId, price, claim and the others refer to the cast params, and
   * execute returns whatever run() returns.
   */
  public override suspend fun execute(params: UseCaseParameters) = with(params as RecordCardUsageParams) {
    // Named arguments rename the fields: price is passed as amount and count as splitType, so
    // renaming a field must keep this mapping.
    RenewalSplitRunner(renewalDetailsRepository,
      cardId = cardId,
      dateOfUse = dateOfUse,
      amount = price,
      claim = claim,
      key = key,
      splitType = count,
    ).run()
  }
}
