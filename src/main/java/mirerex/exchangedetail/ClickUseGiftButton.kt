/*
 * Event subclass carrying the URL that clickUseGift hands to event collectors.
 */
package mirerex.exchangedetail

data class ClickUseGiftButton(val url: String) : ExchangedDetailEvent()
