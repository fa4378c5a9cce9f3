/*
 * Sealed base for the one-shot events published through the view model's events flow.
 */
package mirerex.exchangedetail

sealed class ExchangedDetailEvent
