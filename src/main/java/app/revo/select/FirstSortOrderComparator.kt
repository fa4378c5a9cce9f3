/*
 * Compares prices with the arguments swapped, so sorting with it gives descending price.
 */
package app.revo.select

import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

/**
 * The first sort menu entry (DESCENDING_ORDER): orders the details by price, highest first.
 */
class FirstSortOrderComparator : Comparator<RevoSelectSelectDetailsModel> {
    /**
     * With a at 300 and b at 500, the result is positive, so 500 is placed first.
     */
    override fun compare(a: RevoSelectSelectDetailsModel, b: RevoSelectSelectDetailsModel): Int =
        b.price.compareTo(a.price)
}
