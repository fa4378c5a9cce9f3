/*
 * Fun interface, so the item-tap handler can be a lambda; InformationListItem passes the card list
 * already filtered to the item's targets.
 */
package app.info.ui

import analytics.InformationModel
import jp.branovo.cr.core.parcelable.CreditCard

/** The information list's item tap: the item and the cards it is meant for. */
fun interface InfoActionCallbackBase {
    fun onItemClick(creditCards: List<CreditCard>, item: InformationModel)
}
