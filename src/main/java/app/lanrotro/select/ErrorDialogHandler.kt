/*
 * A callable that shows one non-cancelable error dialog through the fragment's view-model
 * navigator, using the error's message as its text. The kind of dialog is fixed by the integer
 * type given at construction.
 */
package app.lanrotro.select

import app.error2.ErrorEntity
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * アップデート要求または認証エラーのダイアログを表示する処理
 */
class ErrorDialogHandler(
    private val fragment: LanroTroSelectFragment,
    private val error: ErrorEntity,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        // Only 0 selects the update-required dialog. Every other value, negatives included, gives
        // the unauthorized dialog, and each kind has its own fixed tag.
        when (type) {
            0 -> {
                fragment.viewModel.navigator.showError(ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_CARD_LOAN_SELECT_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(
                        message = error.message,
                        cancelable = false,
                    )
                ))
            }
            else -> {
                fragment.viewModel.navigator.showError(ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_CARD_LOAN_SELECT_ERROR_UNAUTHORIZED",
                    data = ErrorDialogData(
                        message = error.message,
                        cancelable = false,
                    )
                ))
            }
        }
    }
}
