/*
 * Decides how a point-top login proceeds for the fragment's credit card, as a suspending call. It
 * first runs tellaDorCheck in the point view model's context; if that reports a pending
 * confirmation, it navigates to the seamless info screen with the card and login details and
 * stops. Otherwise loginFlowAction picks between logging in with the seamless info directly or
 * launching loginStartAction in the view model scope.
 */
package app.pointtop

import androidx.lifecycle.viewModelScope
import app.holders2.NavActions
import app.common2.CardBrandLabels
import pointtop.loginFlowAction
import pointtop.loginStartAction
import pointtop.tellaDorCheck
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.pup.point.ui.PointTopFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TellaDorSuspend(
    private val fragment: PointTopFragment,
    private val siteCd: CardBrandLabels,
    private val cid: CID,
    private val loginType: Int?,
    private val redirectUrl: String?,
) {
    suspend operator fun invoke() {
        val pointViewModel = fragment.pointViewModel
        val card = fragment.args.creditCard
        val cardId = card.cardId
        val nicosBrand = card.nicosBrand

        // Running in the view model scope's context ties the check to that scope's job, so a
        // cleared view model cancels it.
        val hasPendingConfirm = withContext(
            pointViewModel.viewModelScope.coroutineContext
        ) {
            pointViewModel.tellaDorCheck(cardId, nicosBrand)
        }

        if (hasPendingConfirm) {
            // With no nav controller nothing is navigated, but the method still returns without
            // logging in.
            RequestHelper.navController?.let {
                EventBusPoster.navigate(it, NavActions.seamlessInfoAction(
                    "TAG_POINT_TOP_SEAMLESS_CONFIRM",
                    TellaDorInfo(card, siteCd, cid, loginType, redirectUrl)
                ))
            }
            return
        }

        val isProceed = withContext(
            pointViewModel.viewModelScope.coroutineContext
        ) {
            pointViewModel.loginFlowAction(cardId, nicosBrand)
        }

        val post = fragment.pointViewModel
        if (isProceed) {
            post.loginWithSeamlessInfo(
                tellaDorInfo = TellaDorInfo(card, siteCd, cid, loginType, redirectUrl),
                isEnabled = false
            )
        } else {
            // loginStartAction runs in a new coroutine, so invoke returns without waiting for it.
            post.viewModelScope.launch {
                post.loginStartAction(card, siteCd, cid, loginType, redirectUrl)
            }
        }
    }
}
