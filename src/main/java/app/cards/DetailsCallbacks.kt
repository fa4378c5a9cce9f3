/*
 * Gathers many listener interfaces into one object that sends link and action callbacks to a
 * DetailsFragment, with the behavior for each callback chosen by kind.
 */
package app.cards

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.top.details.ui.DetailsFragment

class DetailsCallbacks(
    val fragment: DetailsFragment,
    private val kind: Int
) : PaymentListener, StatementListener, DetailListErrorListener, DetailListListener, ScrollListener,
    CardSelectListener, NavigationListener, ClickListener, ActionSink {

    override fun onLink(url: String?) {
        when (kind) {
            // When kind is 5, a null url is dropped; every other kind forwards url as given, null
            // included.
            5 -> if (url != null) {
                fragment.navigator.openUrl(fragment, url)
            }
            else -> fragment.navigator.openUrl(fragment, url)
        }
    }

    override fun onAction() {
        when (kind) {
            6 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The block is tied to the view's lifecycle, so it runs only while the view is at
                // least started and is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted(DetailsLaunchBlock(fragment, null))
            }
            else -> fragment.navigator.openPlayStore(fragment)
        }
    }
}
