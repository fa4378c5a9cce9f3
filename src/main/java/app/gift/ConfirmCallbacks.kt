/*
 * Routes confirm-screen link and action callbacks into the fragment, using its lazySecondary for
 * URLs and the store, and its view lifecycle scope for refreshes.
 */
package app.gift

import androidx.lifecycle.lifecycleScope

import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment

// One class serving several listener roles; kind selects the role.
internal class ConfirmCallbacks(
    private val fragment: MireRexExchangeConfirmFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(url: String?) {
        // Only kind 2 forwards a null url to openUrl; every other kind drops null links.
        when (kind) {
            2 -> fragment.lazySecondary.value.openUrl(fragment, url)
            else -> url?.let { fragment.lazySecondary.value.openUrl(fragment, it) }
        }
    }

    override fun onAction() {
        when (kind) {
            // Kind 0 refreshes; every other kind opens the Play Store.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.i(GiftExchangeConfirmRefresh(fragment))
            else -> fragment.lazySecondary.value.openPlayStore(fragment)
        }
    }
}
