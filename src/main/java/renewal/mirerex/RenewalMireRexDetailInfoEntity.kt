/*
 * Describes one gift detail: ID, image URL, name, integer price and exchangeable deadline.
 */
package renewal.mirerex

data class RenewalMireRexDetailInfoEntity(
    val giftDetailId: String,
    val imageUrl: String,
    val name: String,
    val price: Int,
    val exchangeableDeadline: RenewalMireRexExchangeableDeadlineEntity
)
