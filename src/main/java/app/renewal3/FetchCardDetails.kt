/*
 * Serves a card-details request by building a RenewalLoanInfoLoader for the card id taken from
 * FetchCardDetailsParams.
 */
package app.renewal3

import app.error.ErrorHandler
import app.core.UseCaseParameters
import app.renewal2.RenewalDetailsRepository
import app.renewal2.RenewalLoanInfoLoader
import kotlinx.coroutines.CoroutineDispatcher

class FetchCardDetails constructor(
  coroutineDispatcher: CoroutineDispatcher,
  errorHandler: ErrorHandler,
  private val renewalDetailsRepository: RenewalDetailsRepository
) : FetchCardDetailsBase(coroutineDispatcher, errorHandler) {
  /**
   * The result is the newly built loader object itself; unlike the other handlers here, nothing is
   * invoked or run on it.
   */
  public override suspend fun execute(params: UseCaseParameters) =
    RenewalLoanInfoLoader(renewalDetailsRepository, (params as FetchCardDetailsParams).cardId)
}
