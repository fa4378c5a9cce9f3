/*
 * Event that load() emits when loading fails; eventFlow passes on its ErrorEntity.
 */
package app.creditcard

import app.error2.ErrorEntity

data class LoadMireRexListFailed(
  val errorEntity: ErrorEntity,
) : MireRexExchangeUiState()
