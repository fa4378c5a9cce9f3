/*
 * Failure event carrying the ErrorEntity produced when logout's use case call fails.
 */
package mirerex.exchangedetail

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : ExchangedDetailEvent()
