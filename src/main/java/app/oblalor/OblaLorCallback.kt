/*
 * Serves as listener for several fragment callbacks, with kind choosing the behavior: link
 * callbacks pass the id to the repository's openUrl, and actions either start ViewModelLauncher in
 * the view lifecycle or call openPlayStore.
 */
package app.oblalor

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import kotlinx.coroutines.CoroutineScope

// kind selects which of the fragment's callbacks this instance serves
class OblaLorCallback(
    private val fragment: OblaLorFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    /**
     * Kind 2 requires a non-null id and throws NullPointerException otherwise; every other kind
     * ignores a null id.
     */
    override fun onLink(id: String?) {
        when (kind) {
            2 -> {
                val fragment = this.fragment
                fragment.repository.value.openUrl(fragment, id!!)
            }
            else -> {
                if (id != null) {
                    val fragment = this.fragment
                    fragment.repository.value.openUrl(fragment, id)
                }
            }
        }
    }

    /**
     * Kind 0 launches on the view lifecycle scope, so the work pauses below STARTED and is
     * cancelled when the view is destroyed; viewLifecycleOwner itself throws if no view exists.
     */
    override fun onAction() {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                val lifecycleOwner = fragment.viewLifecycleOwner
                lifecycleOwner.lifecycleScope.launchWhenStarted(ViewModelLauncher(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val fragment = this.fragment
                fragment.repository.value.openPlayStore(fragment)
            }
        }
    }

}
