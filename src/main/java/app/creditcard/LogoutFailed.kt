/*
 * Failure event whose ErrorEntity eventFlow passes on to the screen.
 */
package app.creditcard

import app.error2.ErrorEntity

data class LogoutFailed(
  val errorEntity: ErrorEntity,
) : MireRexExchangeUiState()
