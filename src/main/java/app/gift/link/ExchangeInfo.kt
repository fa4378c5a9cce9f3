package app.gift.link

/**
 * The campaign through which an exchanged gift was obtained.
 */
data class ExchangeInfo(
    val campaignName: String,
    val campaignInfo: String?,
    val notes: String?,
)
