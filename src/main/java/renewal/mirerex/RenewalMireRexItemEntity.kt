/*
 * Describes one gift item: ID, image, name, price range, description, its list of exchange
 * options, and a maintenance message that defaults to null.
 */
package renewal.mirerex

data class RenewalMireRexItemEntity(
    val giftId: String,
    val imageUrl: String,
    val name: String,
    val priceRange: GiftPriceRange,
    val giftDescription: RenewalMireRexDescriptionEntity,
    val exchangeInfo: List<RenewalMireRexExchangeInfoEntity>,
    val maintenanceMessage: String? = null
)
