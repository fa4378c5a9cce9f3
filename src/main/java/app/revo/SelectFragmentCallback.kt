/*
 * Serves the revo select fragment as several listeners at once, with kind choosing how links and
 * actions behave. Row clicks update the fragment's view model. Links open through the fragment's
 * navigator cast to ExternalLinkNavigator. Actions either start a load job or record a visit time.
 */
package app.revo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment

class SelectFragmentCallback(
    internal val fragment: RevoSelectSelectFragment,
    private val kind: Int,
) : FillInSetTarget, CardSelectListener, ActionSink, ClickListener, NavigationListener {
    /** A statement row's tap selects that statement, as the fragment's own adapter listener does. */
    override fun onClick(details: RevoSelectSelectDetailsModel) = fragment.viewModel.update(details)

    override fun onLink(destinationId: String?) {
        when (kind) {
            // Kind 3 expects a destination; a null one throws NullPointerException from the !!.
            3 -> {
                (fragment.navigatorLazy.value as ExternalLinkNavigator).openUrl(fragment, destinationId!!)
            }

            // every other kind only opens a destination that is present
            else -> {
                if (destinationId != null) {
                    (fragment.navigatorLazy.value as ExternalLinkNavigator).openUrl(fragment, destinationId)
                }
            }
        }
    }

    override fun onAction() {
        when (kind) {
            1 -> {
                // Kind 1 starts SelectLoadJob with a null argument in the view lifecycle scope.
                // launchWhenStarted runs it only while the view is at least started, and the job
                // ends when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(SelectLoadJob(fragment, null) as suspend CoroutineScope.() -> Unit)
            }

            else -> {
                (fragment.navigatorLazy.value as ExternalLinkNavigator).recordVisitTime(fragment)
            }
        }
    }
}
