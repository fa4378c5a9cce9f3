/*
 * Compares prices in natural order, so sorting with it gives ascending price.
 */
package app.revo.select

import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

/**
 * The second sort menu entry (ASCENDING_ORDER): orders the details by price, lowest first.
 */
class SecondSortOrderComparator : Comparator<RevoSelectSelectDetailsModel> {
    /**
     * With a at 300 and b at 500, the result is negative, so 300 is placed first.
     */
    override fun compare(a: RevoSelectSelectDetailsModel, b: RevoSelectSelectDetailsModel): Int =
        a.price.compareTo(b.price)
}
