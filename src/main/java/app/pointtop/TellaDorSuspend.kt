package app.pointtop

import androidx.lifecycle.viewModelScope
import app.holders2.NavActions
import app.common2.CardBrandLabels
import pointtop.LoginFlowAction
import pointtop.LoginStartAction
import pointtop.TellaDorCheckCoroutine
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.pup.point.ui.PointTopFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decides how a seamless login proceeds for the fragment's current card: a pending confirmation, a
 * direct login, or a fresh login start.
 */
class TellaDorSuspend(
    private val fragment: PointTopFragment,
    private val siteCd: CardBrandLabels,
    private val cid: CID,
    private val loginType: Int?,
    private val redirectUrl: String?,
) {
    suspend operator fun invoke() {
        val pointViewModel = fragment.pointViewModel
        val card = fragment.viewModel.creditCard
        val cardId = card.cardId
        val nicosBrand = card.nicosBrand

        val hasPendingConfirm = withContext(
            pointViewModel.viewModelScope.coroutineContext
        ) {
            TellaDorCheckCoroutine(pointViewModel, cardId, nicosBrand)
        }

        // A pending confirmation takes priority; the login check and login start are skipped
        // entirely once the confirm screen is opened.
        if (hasPendingConfirm) {
            pointViewModel.navigator.navigate(
                NavActions.seamlessInfoAction(
                    "TAG_POINT_TOP_SEAMLESS_CONFIRM",
                    TellaDorInfo(card, siteCd, cid, loginType, redirectUrl)
                )
            )
            return
        }

        // Runs only when no confirmation is pending.
        val isProceed = withContext(
            pointViewModel.viewModelScope.coroutineContext
        ) {
            LoginFlowAction(pointViewModel, cardId, nicosBrand)
        }

        val post = fragment.pointViewModel
        if (isProceed) {
            post.loginWithSeamlessInfo(
                info = TellaDorInfo(card, siteCd, cid, loginType, redirectUrl),
                isRetry = false
            )
        } else {
            // Launched in the view model scope rather than awaited, so invoke returns before the
            // login start finishes.
            post.viewModelScope.launch {
                LoginStartAction(post, card, siteCd, cid, loginType, redirectUrl)
            }
        }
    }
}
