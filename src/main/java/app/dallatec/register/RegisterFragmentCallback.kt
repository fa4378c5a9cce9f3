/*
 * Routes error-dialog callbacks to the register fragment's navigator, with kind choosing how each
 * call behaves. The class implements four listener interfaces. onAction opens the Play Store and
 * onLink opens a URL.
 */
package app.dallatec.register

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment

class RegisterFragmentCallback(
    private val fragment: DallaTecRegisterFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onAction() {
        when (kind) {
            // With kind 0, opening the Play Store waits until the fragment's view lifecycle is at
            // least started. Any other kind opens it at once.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                fragment.navigator.openPlayStore(fragment)
            }
            else -> fragment.navigator.openPlayStore(fragment)
        }
    }

    override fun onLink(url: String?) {
        when (kind) {
            // With kind 2, a null url throws NullPointerException. Every other kind silently
            // ignores a null url.
            2 -> fragment.navigator.openUrl(fragment, url!!)
            else -> if (url != null) {
                fragment.navigator.openUrl(fragment, url)
            }
        }
    }
}
