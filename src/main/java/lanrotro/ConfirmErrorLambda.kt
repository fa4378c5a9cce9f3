/*
 * Builds a non-cancelable error dialog from the entity's message and gives it to the view model's
 * navigator, which is cast to ErrorDialogNavigator. Each dialog kind carries its own fixed tag
 * string.
 */
package lanrotro

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

// Shows the require-update (type 0) or unauthorized error dialog of the confirm screen.
internal class ConfirmErrorLambda(
    val fragment: LanroTroConfirmFragment,
    val entity: ErrorEntity,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        // Type 0 selects the require-update dialog, and every other value, not just 1, shows the
        // unauthorized dialog.
        when (type) {
            0 -> {
                // The navigator cast throws ClassCastException if the view model holds a navigator
                // of another type.
                val vm = fragment.viewModel
                val message = entity.message
                (vm.navigator as ErrorDialogNavigator).showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_CARD_LOAN_CONFIRM_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(message = message, cancelable = false),
                    )
                )
            }
            else -> {
                // This branch builds the same non-cancelable data from the entity message as type
                // 0, and only the dialog type and tag differ.
                val vm = fragment.viewModel
                val message = entity.message
                (vm.navigator as ErrorDialogNavigator).showError(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_CARD_LOAN_CONFIRM_ERROR_UNAUTHORIZED",
                        ErrorDialogData(message = message, cancelable = false),
                    )
                )
            }
        }
    }
}
