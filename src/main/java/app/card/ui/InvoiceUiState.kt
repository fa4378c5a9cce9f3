/*
 * Sealed root type whose subclasses must share this module and package.
 */
package app.card.ui

sealed class InvoiceUiState
