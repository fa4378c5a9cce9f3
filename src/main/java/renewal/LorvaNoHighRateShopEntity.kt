/*
 * Immutable shop record; all four fields are required, and pointRate is held as text rather than a
 * number.
 */
package renewal

data class LorvaNoHighRateShopEntity(
    val shopBannerUrl: String,
    val shopName: String,
    val pointRate: String,
    val shopId: Int
)
