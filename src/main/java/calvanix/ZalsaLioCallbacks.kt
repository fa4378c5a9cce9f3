/*
 * A single listener implements four callback interfaces for CalvaNixFragment, and the integer type
 * chosen at construction decides what each callback does.
 */
package calvanix

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import app.ui.navigation.ExternalLinkNavigator

class ZalsaLioCallbacks(
    private val fragment: CalvaNixFragment,
    private val type: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    override fun onAction() {
        // Type 0 uses the fragment's view lifecycle scope, so it needs the fragment's view to
        // exist. Other types open the Play Store.
        when (type) {
            0 -> fragment.viewLifecycleOwner.lifecycleScope.i(observeOnStart(fragment))
            else -> (fragment.authRepository.value as ExternalLinkNavigator).openPlayStore(fragment)
        }
    }

    override fun onLink(url: String?) {
        // Type 2 forwards the url even when it is null, while the other types skip a null url.
        when (type) {
            2 -> (fragment.authRepository.value as ExternalLinkNavigator).openUrl(fragment, url)
            else -> if (url != null) {
                (fragment.authRepository.value as ExternalLinkNavigator).openUrl(fragment, url)
            }
        }
    }
}
