/*
 * Implements the error dialog's listener interfaces for the confirm fragment, and the kind chosen
 * at construction decides the behaviour. Links open through the fragment's authRepository cast to
 * ExternalLinkNavigator. Actions either launch ConfirmCallbackCoroutine or call openPlayStore.
 */
package app.minelor

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment

internal class ConfirmCallbacks(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val kind: Int,
) : CardSelectListener, ActionSink, ClickListener, NavigationListener {
    override fun onLink(url: String?) {
        when (kind) {
            // For kind 2 a null url throws NullPointerException from the non-null assertion rather
            // than being skipped.
            2 -> {
                val usesChallengeInit = fragment
                (usesChallengeInit.authRepository as ExternalLinkNavigator)
                    .openUrl(usesChallengeInit, url!!)
            }
            else -> {
                // Every other kind ignores a null url without opening anything.
                if (url != null) {
                    val target = fragment
                    (target.authRepository as ExternalLinkNavigator)
                        .openUrl(target, url)
                }
            }
        }
    }

    override fun onAction() {
        when (kind) {
            0 -> {
                // launchWhenStarted ties the coroutine to the view lifecycle, so it is suspended
                // below STARTED and cancelled when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope
                    .launchWhenStarted(ConfirmCallbackCoroutine(fragment))
            }
            else -> {
                val usesReportInit = fragment
                (usesReportInit.authRepository as ExternalLinkNavigator)
                    .openPlayStore(usesReportInit)
            }
        }
    }
}
