/*
 * Shows a non-cancelable error dialog carrying the error's message through the confirm view
 * model's navigator. An errorKind of 0 picks a require-update dialog, and every other value picks
 * an unauthorized dialog, each with its own tag.
 */
package app.torrivo

import app.error2.ErrorEntity
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class TorriVoAuthErrorAction(
    private val fragment: TorriVoFragment,
    private val error: ErrorEntity,
    private val errorKind: Int
) : () -> Unit {
    override fun invoke() {
        val vm = fragment.confirmViewModel
        // For example, an errorKind of 1 or -1 both reach the unauthorized branch.
        when (errorKind) {
            0 -> {
                val required = ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_SPLIT_CONFIRM_ERROR_REQUIRE_UPDATE",
                    ErrorDialogData(error.message, cancelable = false)
                )
                vm.navigator.showError(required)
            }
            else -> {
                val unauthorized = ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_SPLIT_CONFIRM_ERROR_UNAUTHORIZED",
                    ErrorDialogData(error.message, cancelable = false)
                )
                vm.navigator.showError(unauthorized)
            }
        }
    }
}
