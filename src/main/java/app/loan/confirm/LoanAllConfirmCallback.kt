/*
 * Routes link and action callbacks from the confirm fragment, and takes the ExternalLinkNavigator
 * from the fragment's firstDependency on each call.
 */
package app.loan.confirm

import app.errordialog.CardSelectListener
import app.errordialog.ActionSink
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment

// One class serves several listener roles; `kind` selects the behaviour.
class LoanAllConfirmCallback(
    private val fragment: LoanAllConfirmFragment,
    private val kind: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(msg: String?) {
        when (kind) {
            // Kind 2 requires a message, so a null msg throws NullPointerException, while every
            // other kind ignores a null message.
            2 -> (fragment.firstDependency.value as ExternalLinkNavigator).openUrl(fragment, msg!!)
            else -> if (msg != null) {
                (fragment.firstDependency.value as ExternalLinkNavigator).openUrl(fragment, msg)
            }
        }
    }

    override fun onAction() {
        when (kind) {
            // Kind 0 starts ConfirmDataLoader in the view lifecycle scope once the view reaches
            // STARTED. Every other kind opens the Play Store.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(ConfirmDataLoader(fragment, null) as suspend CoroutineScope.() -> Unit)
            else -> (fragment.firstDependency.value as ExternalLinkNavigator).openPlayStore(fragment)
        }
    }
}
