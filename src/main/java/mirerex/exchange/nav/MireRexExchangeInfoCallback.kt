/*
 * Bridges dialog and row callbacks to the exchange info fragment, and kind selects what onAction
 * and onLink do. In onAction, kind 1 calls giftExchangeInfoOnStart once the view is started, and
 * other kinds open the Play Store. Links open through the fragment's secondService value cast to
 * ExternalLinkNavigator.
 */
package mirerex.exchange.nav

import androidx.lifecycle.lifecycleScope
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment

class MireRexExchangeInfoCallback(
    val fragment: MireRexExchangeInfoFragment,
    private val kind: Int
) : ExchangeInfoEvent, app.errordialog.CardSelectListener, app.errordialog.ActionSink,
    app.errordialog.ClickListener, app.errordialog.NavigationListener {

    /** A row's tap selects its SKU, as the screen's own row listener does. */
    override fun showConfirmDialog(model: jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel) {
        // The model travels unchanged inside the action, so the view model receives exactly the
        // tapped row.
        fragment.exchangeViewModel.onAction(GiftExchangeInfoAction.OnTapItem(model))
    }

    override fun onAction() {
        when (kind) {
            1 -> {
                (fragment.viewLifecycleOwner).lifecycleScope.launchWhenStarted {
                    giftExchangeInfoOnStart(fragment)
                }
            }

            else -> ((fragment.secondService.value as app.common2.AuthRepository) as app.ui.navigation.ExternalLinkNavigator).openPlayStore(
                fragment
            )
        }
    }

    override fun onLink(message: String?) {
        when (kind) {
            // Kind 3 throws NullPointerException through !! when the message is null. Any other
            // kind silently ignores null.
            3 -> ((fragment.secondService.value as app.common2.AuthRepository) as app.ui.navigation.ExternalLinkNavigator).openUrl(fragment, message!!)
            else -> if (message != null) ((fragment.secondService.value as app.common2.AuthRepository) as app.ui.navigation.ExternalLinkNavigator).openUrl(fragment, message)
        }
    }
}
