package app.pointtop

/**
 * The listener that the point top pages hand their items' clicks to.
 */
interface AccountActivityHelper {
    /** A high-rate shop of the point top was tapped (ShopItem). */
    fun onHighRateShopList()
}
