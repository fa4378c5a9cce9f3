/*
 * Opens the seamless confirm dialog for a card, packing the card, the chosen service and the cid
 * into one argument object.
 */
package core

import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import request.EventBusPoster
import request.RequestHelper

/**
 * Starts the details screen's seamless login for a card: the seamless confirm dialog, which
 * answers under TAG_DETAILS_SEAMLESS_CONFIRM. With no nav controller nothing is shown.
 */
class CardManager {
    fun switchCard(creditCard: CreditCard, action: CardAction, cid: CID) {
        // Without a current nav controller the request is dropped silently, with no error and no
        // retry.
        val navController = RequestHelper.navController ?: return
        EventBusPoster.navigate(
            navController,
            NavActions.seamlessInfoAction("TAG_DETAILS_SEAMLESS_CONFIRM", TellaDorInfo(creditCard, action, cid))
        )
    }
}
