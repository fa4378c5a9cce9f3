package renewal.mirerex

/**
 * The lowest and highest price of a gift, as RenewalMireRexPriceRangeResponse gives them.
 */
data class GiftPriceRange(
    val min: Int,
    val max: Int,
)
