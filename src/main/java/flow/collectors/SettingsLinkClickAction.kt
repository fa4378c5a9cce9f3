/*
 * Runs the settings screen's link and menu actions, chosen by a fixed index given at construction.
 * Indices 0 to 4 open web pages through the fragment's externalLinkNavigator, and 5 to 7 move to
 * in-app screens through the view model's navigator. Every other index opens the error link;
 * StayLoginStateCoroutine uses 8 for that case.
 */
package flow.collectors

import androidx.lifecycle.lifecycleScope
import app.analytics.TapEvent
import app.core.listeners.NicosWebViewLoginHandlerImpl as WebViewLoginHandlerImpl
import jp.branovo.cr.top.settings.ui.SettingsFragment
import kotlinx.coroutines.launch

class SettingsLinkClickAction(
    private val fragment: SettingsFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.apply {
            when (index) {
                0 -> {
                    externalLinkNavigator.openUrl(fragment, "https://www.card.example/")
                }

                1 -> {
                    externalLinkNavigator.openUrl(
                        fragment,
                        "https://www.card.example/spn/id/index.html",
                    )
                }

                2 -> {
                    externalLinkNavigator.openUrl(
                        fragment,
                        "https://www.card.example/landing/app/howtouse.html",
                    )
                }

                3 -> externalLinkNavigator.openUrl(
                    fragment,
                    "https://www.card.example/landing/app/faq.html",
                )

                4 -> externalLinkNavigator.openUrl(
                    fragment,
                    "https://www.card.example/member/contact/lost.html",
                )

                5 -> {
                    // The tap event is logged in a coroutine tied to the view's lifecycle. Because
                    // launch returns at once, navigation does not wait for logging, and logging is
                    // cancelled if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val event = TapEvent()
                        analytics().logEvent(event, event.params)
                    }
                    (viewModel().navigator as WebViewLoginHandlerImpl)
                        .navigateToOpenSourceLicenses()
                }

                // Like every in-app branch, this needs the view model's navigator to be a
                // WebViewLoginHandlerImpl; any other type makes the cast throw.
                6 -> (viewModel().navigator as WebViewLoginHandlerImpl)
                    .navigateToAboutDevice()

                7 -> (viewModel().navigator as WebViewLoginHandlerImpl)
                    .navigateToTerms()

                // used as the link target of error dialogs
                else -> (viewModel().navigator as WebViewLoginHandlerImpl).navigateToErrorLink()
            }
        }
    }
}
