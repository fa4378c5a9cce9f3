/*
 * Failure event whose ErrorEntity eventFlow passes on to the screen.
 */
package app.creditcard

import app.error2.ErrorEntity

data class ExchangeGiftFailed(
  val errorEntity: ErrorEntity,
) : MireRexExchangeUiState()
