/*
 * Handles link and action callbacks from the confirm fragment's listeners, choosing the behavior
 * by the index given at construction. Links and the store page go through the fragment's
 * paymentService, which must be an ExternalLinkNavigator or the cast throws.
 */
package app.confirm2

import androidx.lifecycle.lifecycleScope
import app.ui.navigation.ExternalLinkNavigator
import kotlinx.coroutines.CoroutineScope
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener

class ConfirmCallbacks(
    val binder: RevoAllConfirmFragment,
    val index: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(url: String?) {
        when (index) {
            // Index 2 requires a URL and throws NullPointerException on null, while any other
            // index silently ignores a null URL.
            2 -> (binder.paymentService.value as ExternalLinkNavigator).openUrl(binder, url!!)
            else -> if (url != null) {
                (binder.paymentService.value as ExternalLinkNavigator).openUrl(binder, url)
            }
        }
    }

    /**
     * Index 0 launches the action in the view lifecycle scope. Every other index opens the store
     * page instead.
     */
    override fun onAction() {
        when (index) {
            0 -> {
                val viewLifecycleOwner = binder.viewLifecycleOwner
                // launchWhenStarted suspends the block while the view lifecycle is below STARTED,
                // and destroying the view cancels it.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted(ConfirmLaunchAction(binder, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> (binder.paymentService.value as ExternalLinkNavigator).openPlayStore(binder)
        }
    }
}
