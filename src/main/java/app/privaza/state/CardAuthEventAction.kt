/*
 * Handles each login event the TellaDor view model emits. Errors go to its error dialog and
 * web-login info goes to its navigator; any other event does nothing.
 */
package app.privaza.state

import androidx.lifecycle.viewModelScope
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.withContext

/**
 * What TellaDorViewModel does with its own login events (its init collects them into this): an
 * error opens the error dialog, a web login's info opens the web view login of the card's brand.
 * The URL and login id events are left to the screen. The navigator is called in the view model
 * scope's context, since the events are collected on the injected dispatcher.
 */
internal class CardAuthAction(private val viewModel: TellaDorViewModel) : suspend (LoginEvent) -> Unit {
    override suspend fun invoke(event: LoginEvent) {
        // The view model scope's context also carries its Job, so once that scope is cancelled
        // this step is cancelled instead of touching a cleared view model.
        withContext(viewModel.viewModelScope.coroutineContext) {
            // An error becomes a cancelable dialog with the entity's message and browser link. The
            // site code cast throws ClassCastException when the card's site is not a WebView one.
            when (event) {
                is Error -> viewModel.showErrorDialog(
                    ErrorDialogType.Other(
                        tag = "TAG_INPUT_SEAMLESS_INFO_ERROR_OTHER",
                        data = ErrorDialogData(
                            message = event.errorEntity.message,
                            browserLink = event.errorEntity.browserLink,
                            cancelable = true
                        )
                    )
                )

                is SeamlessWebViewLoginInfo -> viewModel.navigator.showWebViewLogin(
                    viewModel.tellaDorInfo.creditCard.nicosBrand,
                    viewModel.tellaDorInfo.siteCd as SiteCd.WebView,
                    event.webViewLoginInfo
                )

                else -> Unit
            }
        }
    }
}
