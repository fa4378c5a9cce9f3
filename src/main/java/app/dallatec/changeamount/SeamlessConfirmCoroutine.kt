/*
 * Decides what confirming a change amount with a card does. A registered card goes to the seamless
 * info screen, a duplicate card submits the change directly, and any other card starts
 * TellaDorFlow. Both checks run in the view model's coroutine context while the caller suspends
 * for their results.
 */
package app.dallatec.changeamount

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.viewModelScope
import app.holders2.NavActions
import app.dallatec.changeamount2.CardDuplicateCheck
import app.dallatec.changeamount2.CardRegisteredCheck
import app.dallatec.changeamount2.TellaDorFlow
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import kotlinx.coroutines.launch

internal suspend fun SeamlessConfirmCoroutine(
    fragment: DallaTecChangeAmountFragment,
    creditCard: CreditCard,
    siteCd: SiteCd.Browser.DallaTec,
    cid: CID
) {
    val viewModel = fragment.seamlessViewModel
    val cardId = creditCard.cardId
    val nicosBrand = creditCard.nicosBrand
    val registered = kotlinx.coroutines.withContext(viewModel.viewModelScope.coroutineContext) {
        app.dallatec.changeamount2.CardRegisteredCheck(cardId, nicosBrand)
    }
    // A registered card returns here even when no navigation controller is available, so no
    // submission follows in that case.
    if (registered) {
        val action = NavActions.seamlessInfoAction(
            "TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_CONFIRM",
            TellaDorInfo(creditCard, siteCd, cid)
        )
        // Navigation only happens while a navigation target is available
        val navController = RequestHelper.navController
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
        return
    }
    val duplicate = kotlinx.coroutines.withContext(viewModel.viewModelScope.coroutineContext) {
        app.dallatec.changeamount2.CardDuplicateCheck(cardId, nicosBrand)
    }
    // The duplicate branch submits and returns. The other branch launches in viewModelScope, and
    // this function returns without waiting for it.
    if (duplicate) {
        viewModel.submitChangeAmount(siteCd, cid, false)
    } else {
        viewModel.viewModelScope.launch {
            app.dallatec.changeamount2.TellaDorFlow(creditCard, siteCd, cid)
        }
    }
}
