/*
 * Implements several listener interfaces in one class, and listenerId selects the behavior. Link
 * callbacks open the given URL through the fragment's external link navigator. The action callback
 * either reloads the view model once the view is started (id 1) or opens the Play Store page.
 */
package app.brironix.ui

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.analytics.LinkClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment

class SelectFragmentListener(
    val listenerId: Int, val fragment: BriroNixSelectFragment
) : CardSelectListener, ActionSink, ClickListener, NavigationListener, LinkClickListener {
    override fun onLink(selectedId: String?) {
        when (listenerId) {
            // With id 3, a null link id throws NullPointerException at the non-null assertion.
            // Every other id simply skips a null.
            3 -> {
                (fragment.analyticsLink.value as ExternalLinkNavigator).openUrl(
                    fragment,
                    selectedId!!
                )
            }

            else -> {
                // Only open the link when one was given
                if (selectedId != null) {
                    (fragment.analyticsLink.value as ExternalLinkNavigator).openUrl(
                        fragment, selectedId
                    )
                }
            }
        }
    }

    override fun onAction() {
        when (listenerId) {
            // launchWhenStarted holds the load while the view lifecycle is below STARTED and
            // cancels it when the view is destroyed.
            1 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                fragment.briroNixViewModel.load()
            }

            else -> (fragment.analyticsLink.value as ExternalLinkNavigator).openPlayStore(
                fragment
            )
        }
    }
}
