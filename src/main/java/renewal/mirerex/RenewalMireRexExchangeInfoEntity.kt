/*
 * Describes one exchangeable SKU of a gift with its name and required integer points.
 */
package renewal.mirerex

data class RenewalMireRexExchangeInfoEntity(
    val giftSkuId: String,
    val skuName: String,
    val requiredPoint: Int,
)
