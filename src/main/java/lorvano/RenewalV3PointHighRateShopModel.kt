/*
 * Holds a shop's banner URL, name, point rate text and id.
 */
package lorvano

data class RenewalV3PointHighRateShopModel(
    val shopBannerUrl: String,
    val shopName: String,
    val pointRate: String,
    val shopId: Int
) {
    companion object
}
