/*
 * Forwards point top taps to the fragment it holds and keeps no state of its own.
 */
package app.pointtop

import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin
import jp.branovo.cr.pup.point.ui.PointTopFragment

/**
 * The point top pages' click listener: the items' taps (UiCallback cases 4 to 9,
 * PointTopInfoClickHandler, PointTopListItem) act on the point top [fragment] that it holds.
 */
class PointTopClickHandler(val fragment: PointTopFragment) : AccountActivityHelper {
    /** Opens the high-rate shops on the point site, as the shop carousel's taps do (UiCallback case 5). */
    override fun onHighRateShopList() {
        // Both arguments are constants, so every high-rate shop tap sends the fragment the same
        // site and measure id.
        fragment.collectMeasureEvents(PointMejin, CID.TOP_POINT_SHOPS_POINT_MEIJIN)
    }
}
