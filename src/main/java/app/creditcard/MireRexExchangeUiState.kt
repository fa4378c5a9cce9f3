/*
 * Sealed event type that the view model emits on eventChannel; eventFlow turns its failure cases
 * into ErrorEntity values.
 */
package app.creditcard

sealed class MireRexExchangeUiState
