/*
 * Chooses one of three TellaDor paths for a card and starts it. Two checks run in order, each
 * switched onto the view model scope's context with withContext, and the first one that returns
 * true wins. If CheckTellaDorUsedCoroutine is true, the code navigates to the seamless confirm
 * screen. If CheckTellaDorExistsCoroutine is true, TellaDor starts with withNext false. Otherwise
 * a new account application is launched.
 */
package account.confirm

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.viewModelScope
import app.account.ApplyNewAccountCoroutine
import app.account.CheckTellaDorExistsCoroutine
import app.account.CheckTellaDorUsedCoroutine
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TellaDorCoroutine(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val creditCard: CreditCard,
    private val siteCd: SiteCd.Browser.BankAccountOpen,
    private val cid: CID
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The exists check runs only when the used check returns false, so a call makes at most
        // two suspending checks.
        when {
            withContext(
                fragment.viewModel.viewModelScope.coroutineContext,
                CheckTellaDorUsedCoroutine(fragment.viewModel, creditCard.cardId, creditCard.nicosBrand)
            ) -> {
                // ownerId is read from the view model at this moment, not when the coroutine was
                // created.
                val info = TellaDorInfo(
                    creditCard = creditCard,
                    siteCd = siteCd,
                    cid = cid,
                    ownerId = fragment.viewModel.ownerId
                )
                val directions = NavActions.seamlessInfoAction("TAG_BANK_ACCOUNT_SEAMLESS_CONFIRM", info)
                val navController = RequestHelper.navController

                // When RequestHelper has no navController, the navigation is skipped and this
                // branch ends without any other effect.
                if (navController != null) {
                    EventBusPoster.navigate(navController, directions)
                }
            }
            withContext(
                fragment.viewModel.viewModelScope.coroutineContext,
                CheckTellaDorExistsCoroutine(fragment.viewModel, creditCard.cardId, creditCard.nicosBrand)
            ) -> {
                fragment.viewModel.startTellaDor(
                    TellaDorInfo(
                        creditCard = creditCard,
                        siteCd = siteCd,
                        cid = cid,
                        ownerId = fragment.viewModel.ownerId
                    ), withNext = false
                )
            }
            else -> fragment.viewModel.viewModelScope.launch(
                block = ApplyNewAccountCoroutine(fragment.viewModel, creditCard, siteCd, cid)
            )
        }
    }
}
