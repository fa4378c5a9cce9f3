/*
 * Singleton event with no data; eventFlow drops it, since it is no error.
 */
package app.creditcard

object Loading : MireRexExchangeUiState()
