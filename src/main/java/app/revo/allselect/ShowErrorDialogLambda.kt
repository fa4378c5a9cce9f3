/*
 * Shows a non-cancelable error dialog with the error's message, passed as a no-argument callback.
 * Kind 0 uses the require-update dialog type, and any other kind uses the unauthorized type. Each
 * type carries its own tag string.
 */
package app.revo.allselect

import app.error2.ErrorEntity
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

internal class ShowErrorDialogLambda(val fragment: ObtaRoFragment, val error: ErrorEntity, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.errorDialogNavigator.showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                            "TAG_REVO_ALL_SELECT_ERROR_REQUIRE_UPDATE",
                            ErrorDialogData(error.message, cancelable = false)
                        )
                )
            }
            else -> {
                // Any kind other than 0 lands here, not only 1.
                fragment.viewModel.errorDialogNavigator.showError(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                            "TAG_REVO_ALL_SELECT_ERROR_UNAUTHORIZED",
                            ErrorDialogData(error.message, cancelable = false)
                        )
                )
            }
        }
    }
}
