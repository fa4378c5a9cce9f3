/*
 * Acts as the simulate screen's listener for several error dialog callbacks, with kind deciding
 * what each callback does.
 */
package app.revo.simulate

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener

internal class SimulateFragmentListener(
    private val fragment: RevoSelectSimulateFragment,
    private val kind: Int
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onAction() {
        when (kind) {
            0 -> {
                val owner = fragment.viewLifecycleOwner
                // Kind 0 launches SimulateLoader on the view lifecycle scope so it runs once the
                // view is started; every other kind opens the store page instead.
                owner.lifecycleScope.launchWhenStarted(SimulateLoader(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> fragment.externalLinkNavigator.openPlayStore(fragment)
        }
    }

    override fun onLink(data: String?) {
        when (kind) {
            // Kind 2 requires non-null data and throws if it is null; other kinds skip a null
            // link.
            2 -> fragment.externalLinkNavigator.openUrl(fragment, data!!)
            else -> data?.let { fragment.externalLinkNavigator.openUrl(fragment, it) }
        }
    }
}
