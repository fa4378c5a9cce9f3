package app.gift.exchange

/**
 * Keeps the click listener private and declares no members of its own.
 */
internal class ExchangedGiftItemBase(private val onExchangedGiftItemClickListener: ItemIdParam) : E2.h()
