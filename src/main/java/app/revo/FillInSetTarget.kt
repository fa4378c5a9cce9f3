/*
 * Has a single method, so a Kotlin lambda can serve as the row-tap callback.
 */
package app.revo

import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

/**
 * The tap on a statement row of the revolving select list; RevoSelectSelectItem hands on the row's
 * details.
 */
fun interface FillInSetTarget {
    fun onClick(details: RevoSelectSelectDetailsModel)
}
