/*
 * Reacts to login events for the fragment. URL and web-login events hand their payload, together
 * with the fragment's info, back to the requester as a fragment result and then pop the screen. A
 * login-id event shows the content. Failures bind the view-model flows with the error.
 */
package app.privaza.actions

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.privaza.state.ErrorEvent
import app.privaza.state.GetLoginIdEvent
import app.privaza.state.GetLoginIdFailedEvent
import app.privaza.state.LoginEvent
import app.privaza.state.TellaDorUrlEvent
import app.privaza.state.SeamlessWebViewLoginInfoEvent
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment

private class SeamlessEventHandler() {
    suspend fun handleSeamlessEvent(
        fragment: PrivaZaInfoFragment,
        event: LoginEvent,
    ) {
        // The branches are tested in order and the first matching type wins; an event of any other
        // type is ignored.
        when {
            event is TellaDorUrlEvent -> {
                // The result is posted under the fragment's request key before the screen is
                // popped.
                fragment.setFragmentResult(
                    requestKey = fragment.requestKey,
                    result = bundleOf(
                        "BUNDLE_KEY_SEAMLESS_URL" to event.url,
                        "BUNDLE_KEY_SEAMLESS_LOGIN_INFO" to fragment.tellaDorInfo
                    )
                )
                fragment.viewModel.navigator.back()
            }

            event is SeamlessWebViewLoginInfoEvent -> {
                fragment.setFragmentResult(
                    requestKey = fragment.requestKey,
                    result = bundleOf(
                        "BUNDLE_KEY_SEAMLESS_WEB_LOGIN" to event.info,
                        "BUNDLE_KEY_SEAMLESS_LOGIN_INFO" to fragment.tellaDorInfo
                    )
                )
                fragment.viewModel.navigator.back()
            }

            event is GetLoginIdEvent -> {
                fragment.showContent(event.loginId)
            }

            event is GetLoginIdFailedEvent -> {
                // Leaves only the error view visible, hiding both loaders and the scrolling
                // content.
                fragment.binding.let {
                    it.viewError.visibility = View.VISIBLE
                    it.viewLoading.visibility = View.GONE
                    it.viewLoginLoading.visibility = View.GONE
                    it.scrollView.visibility = View.GONE
                }
                fragment.bindViewModelFlows(event.error)
            }

            event is ErrorEvent -> {
                // Unlike the failed login-id branch, a generic error still shows the content,
                // passing no login id.
                fragment.showContent(null)
                fragment.bindViewModelFlows(event.error)
            }
        }
    }
}
