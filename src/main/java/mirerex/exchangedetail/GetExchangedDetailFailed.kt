/*
 * Failure event carrying the ErrorEntity produced when loadDetail cannot fetch the detail.
 */
package mirerex.exchangedetail

import app.error2.ErrorEntity

data class GetExchangedDetailFailed(val errorEntity: ErrorEntity) : ExchangedDetailEvent()
