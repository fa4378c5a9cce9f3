/*
 * Routes the change-amount screen's callbacks, by the kind value, either to a coroutine bound to
 * the view lifecycle or to the fragment's tracker, which is cast to ExternalLinkNavigator to open
 * the Play Store or a URL.
 */
package app.dallatec.changeamount

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment

// kind selects which of the listener behaviours this instance provides
internal class DallaTecChangeAmountListener(
    private val fragment: DallaTecChangeAmountFragment,
    private val kind: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    
    override fun onAction() {
        when (kind) {
        0 -> {
                val lifecycleOwner = fragment.viewLifecycleOwner
                // launchWhenStarted holds the block until the view lifecycle reaches STARTED and
                // ties it to the view, not to the fragment.
                lifecycleOwner.lifecycleScope.launchWhenStarted(ChangeAmountFragmentLaunch(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
    else -> {
                // Every kind other than 0 opens the Play Store.
                val tracker = fragment.lazyTracker.value
                (tracker as ExternalLinkNavigator).openPlayStore(fragment)
            }
        }
    }

    override fun onLink(str: String?) {
        when (kind) {
        // Kind 2 requires a link, so a null str throws NullPointerException here.
        2 -> {
                val tracker = fragment.lazyTracker.value 
                (tracker as ExternalLinkNavigator).openUrl(fragment, str!!)
            }
    else -> {
                // Other kinds silently ignore a null link.
                if (str == null) {
                    return
                }
                val trackerVal = fragment.lazyTracker.value
                (trackerVal as ExternalLinkNavigator).openUrl(fragment, str)
            }
        }
    }
}
