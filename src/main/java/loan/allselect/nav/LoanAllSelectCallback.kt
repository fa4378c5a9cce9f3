/*
 * Routes link and action callbacks from the loan selection fragment either to the fragment's
 * external link navigator or to a refresh coroutine, with the behaviour chosen by the integer kind
 * passed at construction.
 */
package loan.allselect.nav

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment

// One class serves several fragment listeners; [kind] selects which one this instance is.
class LoanAllSelectCallback(
    val fragment: LoanAllSelectFragment,
    val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(s: String?) {
        when (kind) {
            // Kind 2 requires a non-null link and throws NullPointerException on null, while every
            // other kind quietly ignores a null link.
            2 -> (fragment.firstDependency.value as ExternalLinkNavigator).openUrl(fragment, s!!)
            else -> {
                if (s != null) {
                    (fragment.firstDependency.value as ExternalLinkNavigator).openUrl(fragment, s)
                }
            }
        }
    }

    override fun onAction() {
        when (kind) {
            0 -> {
                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                // Kind 0 runs the refresh handler on the view lifecycle scope, so it is suspended
                // while the view is stopped and cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted(BriroNixRefreshHandler(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> (fragment.firstDependency.value as ExternalLinkNavigator).openPlayStore(fragment)
        }
    }
}
