/*
 * Routes link and action callbacks from the select fragment either to its repo or to the
 * fragment's view lifecycle scope, depending on kind.
 */
package app.flow.bind

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment

/**
 * One listener class shared by several callbacks of the select fragment;
 * [kind] picks the behaviour of each callback.
 */
class FragmentCallbacks(
    private val fragment: AppDeQuareVelSelectFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink,
    ClickListener, NavigationListener {

    override fun onLink(path: String?) {
        when (kind) {
            // Kind 2 forwards the path even when it is null; every other kind ignores null paths.
            2 -> fragment.getRepo().handleSelection(fragment, path)
            else -> { if (path != null) fragment.getRepo().handleSelection(fragment, path) }
        }
    }

    override fun onAction() {
        when (kind) {
            // Kind 0 hands a LoadDataContinuation for the fragment to i on the view lifecycle
            // scope; every other kind calls the repo's handleAction.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.i(
                LoadDataContinuation(fragment)
            )
            else -> fragment.getRepo().handleAction(fragment)
        }
    }
}
