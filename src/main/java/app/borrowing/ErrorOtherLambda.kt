/*
 * Shows the generic error dialog for the captured error's message, built with cancelable set to
 * false. Both invocation arguments pass straight through: prefixCode becomes the browser link and
 * title becomes the number of back screens. Either one may be null.
 */
package app.borrowing

import app.error2.ErrorEntity
import jp.branovo.cr.borrowing.ui.BorrowingFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ErrorOtherLambda(
    val fragment: BorrowingFragment,
    val error: ErrorEntity,
) : (String?, Int?) -> Unit {

    override fun invoke(prefixCode: String?, title: Int?) {
        fragment.viewModel.navigator.showError(
            ErrorDialogType.Other(
                "TAG_BORROWING_ERROR_OTHER",
                ErrorDialogData(
                    error.message,
                    cancelable = false,
                    browserLink = prefixCode,
                    numberOfBackScreen = title
                )
            )
        )
    }
}
