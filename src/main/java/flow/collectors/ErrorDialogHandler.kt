/*
 * Shows a cancelable error dialog tagged TAG_SETTINGS_ERROR_OTHER, with the error's message and
 * the given link as its browser link; StayLoginStateCoroutine passes it as the error link
 * listener.
 */
package flow.collectors

import app.error2.ErrorEntity
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogHandler(
    private val fragment: SettingsFragment,
    private val error: ErrorEntity,
) : (String?, Int?) -> Unit {

    /**
     * resId is not used, and a null link is passed on unchanged.
     */
    override fun invoke(link: String?, resId: Int?) {
        fragment.viewModel().showErrorDialog(
            ErrorDialogType.Other(
                tag = "TAG_SETTINGS_ERROR_OTHER",
                data = ErrorDialogData(
                    message = error.message,
                    cancelable = true,
                    browserLink = link
                )
            )
        )
    }
}
