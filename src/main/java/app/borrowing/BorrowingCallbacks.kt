/*
 * Forwards dialog listener callbacks to the borrowing fragment, and kind chooses what they do.
 * Link callbacks open the message through the fragment's lazily resolved navigator. The action
 * callback either goes to the card list (kind 0) or opens the Play Store page.
 */
package app.borrowing

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.borrowing.ui.BorrowingFragment

internal class BorrowingCallbacks(
    val fragment: BorrowingFragment,
    val kind: Int,
) : NavigationListener, CardSelectListener, ClickListener, ActionSink {

    // Kind 2 always opens the link; the other kinds ignore a missing link.
    override fun onLink(message: String?) {
        when (kind) {
            2 -> fragment.navigatorLazy.value.openUrl(fragment, message!!)
            else -> if (message != null) {
                fragment.navigatorLazy.value.openUrl(fragment, message)
            }
        }
    }

    override fun onAction() {
        when (kind) {
            // Navigation waits until the view lifecycle is started, and it belongs to the view's
            // lifecycle scope.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                fragment.navigateToCardList()
            }
            else -> fragment.navigatorLazy.value.openPlayStore(fragment)
        }
    }

}
