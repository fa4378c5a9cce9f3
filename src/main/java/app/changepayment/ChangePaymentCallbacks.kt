/*
 * Routes link and action callbacks from the shared listener interfaces to a ChangePaymentFragment,
 * with the integer kind picking the behaviour of each callback.
 */
package app.changepayment

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

/**
 * Shared listener implementation; [kind] selects which behaviour each callback has.
 */
class ChangePaymentCallbacks(
    private val fragment: ChangePaymentFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(cardId: String?) {
        when (kind) {
            // Kind 2 forwards the card id even when it is null. Every other kind drops a null id
            // and calls nothing.
            2 -> fragment.navigator.openLink(fragment, cardId)
            else -> if (cardId != null) {
                fragment.navigator.openLink(fragment, cardId)
            }
        }
    }

    override fun onAction() {
        when (kind) {
            // Kind 0 runs observeChangePayment in the view lifecycle scope. Every other kind calls
            // openPlayStore.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated { fragment.`observeChangePayment`() }
            else -> fragment.navigator.openPlayStore(fragment)
        }
    }
}
