/*
 * Shows a non-cancelable error dialog on the register screen, carrying the error's message,
 * through the register view model's navigator.
 */
package app.dallatec.register

import app.error2.ErrorEntity
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType.NeedCallBack.RequireUpdate
import jp.branovo.cr.views.error.ErrorDialogType.NeedCallBack.Unauthorized
import kotlin.jvm.internal.Lambda

public class ErrorDialogLambda(public val fragment: DallaTecRegisterFragment, public val error: ErrorEntity, public val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Kind 0 shows the require-update dialog, and any other kind, such as 1, shows the
        // unauthorized dialog. Each dialog is shown under its own tag.
        when (kind) {
            0 -> {
                fragment.registerViewModel.navigator.showError(
                    RequireUpdate(
                        "TAG_RAKU_PAY_REGISTER_ERROR_REQUIRE_UPDATE", ErrorDialogData(error.message, cancelable = false)
                    )
                )
            }
            else -> {
                fragment.registerViewModel.navigator.showError(
                    Unauthorized(
                        "TAG_RAKU_PAY_REGISTER_ERROR_UNAUTHORIZED", ErrorDialogData(error.message, cancelable = false)
                    )
                )
            }
        }
        return
    }
}
