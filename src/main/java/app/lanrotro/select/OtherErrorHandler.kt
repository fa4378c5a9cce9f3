/*
 * A callable that shows the non-cancelable "other" error dialog with the error's message, filled
 * in with the two values passed at call time.
 */
package app.lanrotro.select

import app.error2.ErrorEntity
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * その他エラーのダイアログを表示する処理
 */
class OtherErrorHandler(
    private val fragment: LanroTroSelectFragment,
    private val error: ErrorEntity,
): (String?, Int?) -> Unit {

    /**
     * serverErrorCode becomes the dialog's browserLink and subCode its numberOfBackScreen, and
     * either may be null.
     */
    override fun invoke(serverErrorCode: String?, subCode: Int?) {
        fragment.viewModel.navigator.showError(ErrorDialogType.Other(
            tag = "TAG_CARD_LOAN_SELECT_ERROR_OTHER",
            data = ErrorDialogData(
                message = error.message,
                cancelable = false,
                browserLink = serverErrorCode,
                numberOfBackScreen = subCode
            )
        ))
    }
}
