/*
 * Sends link and action callbacks from a CashingSelectFragment either to the ExternalLinkNavigator
 * held as the fragment's current state value, or to a logout through the fragment's view model.
 * Every navigation path casts that state value, so it must be an ExternalLinkNavigator or the cast
 * throws.
 */
package app.cashing

import androidx.lifecycle.lifecycleScope
import app.cashing.select.logout
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment

// One instance serves several listener roles; kind selects which behaviour applies.
class CashingSelectCallbacks(
    val fragment: CashingSelectFragment,
    val kind: Int
) : CardSelectListener,
    ActionSink,
    ClickListener,
    NavigationListener {

    override fun onLink(url: String?) {
        when (kind) {
            // For kind 2 a null url is not tolerated: the !! throws NullPointerException before
            // any navigation.
            2 -> {
                val navigator =
                    fragment.state.value as ExternalLinkNavigator
                navigator.openUrl(fragment, url!!)
            }

            else -> {
                // Other kinds silently ignore a null url.
                if (url != null) {
                    val navigator = fragment.state.value as ExternalLinkNavigator
                    navigator.openUrl(fragment, url)
                }
            }
        }
    }

    override fun onAction() {
        when (kind) {
            0 -> {
                // Kind 0 runs logout in the view lifecycle scope, so it waits until the view is
                // started and is dropped if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    logout(fragment.cashingViewModel)
                }
            }

            else -> {
                // Every kind other than 0 opens the Play Store.
                val navigator = fragment.state.value as ExternalLinkNavigator
                navigator.openPlayStore(fragment)
            }
        }
    }

}
