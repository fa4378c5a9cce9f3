/*
 * Starts a login for the card view model's current credit card. An existing TellaDor for the card
 * opens a confirm dialog. Otherwise, if TellaDor is in use, it executes without confirmation.
 * Failing both, it logs in from the card when there is no information URL, or saves a web view
 * login for that URL.
 */
package app.info.ui

import app.common2.ParcelableBase
import app.common2.TellaDorTarget
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd.WebView
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun tellaDor(
    fragment: InformationListFragment,
    loginTarget: ParcelableBase,
    cid: CID,
    seamlessCid: Int?,
    selectId: String?,
    informationUrl: String?
) {
    val viewState = fragment.cardViewModel.viewState.value
    // Nothing happens when no card is currently selected.
    val creditCard = viewState.currentCreditCard ?: return
    with(fragment.cardViewModel) {
        val existSeamless = existsTellaDor(creditCard.cardId, creditCard.nicosBrand)
        // This check comes first, and returning here skips the use and URL checks.
        if (existSeamless) {
            val dialog = TellaDorInfo(creditCard, loginTarget, cid, seamlessCid, selectId)
            navigator.startSeamlessDialog("TAG_INFORMATION_SEAMLESS_CONFIRM", dialog)
            return
        }

        val useSeamless = useTellaDor(creditCard.cardId, creditCard.nicosBrand)
        if (useSeamless) {
            val info = TellaDorInfo(creditCard, loginTarget, cid, seamlessCid, selectId)
            executeTellaDor(info, withConfirm = false)
        } else {
            // Only with no information URL does the login go through the card, which requires
            // loginTarget to be a TellaDorTarget or the cast throws.
            if (informationUrl.isNullOrEmpty()) {
                tellaDorFromCard(
                    creditCard,
                    loginTarget as TellaDorTarget,
                    cid,
                    seamlessCid,
                    selectId
                )

            } else {
                // informationUrl is non-null here because isNullOrEmpty returned false.
                val webViewConfirm = WebView.Information(informationUrl)
                saveWebViewLogin(creditCard, webViewConfirm)
            }
        }
    }
}
