package account.confirm

import app.error2.ErrorEntity
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogHandler(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val throwable: ErrorEntity
) : (Any?, Any?) -> Any {

    /**
     * p1 is the browser link and p2 the number of screens to go back; both may be null, and a non-String or
     * non-Int value fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The dialog body always comes from the captured error, never from p1.
        val message = p1 as String?
        val param = p2 as Int?

        fragment.viewModel.navigator.showErrorDialog(
            ErrorDialogType.Other(
                "TAG_BANK_ACCOUNT_ERROR_OTHER",
                data = ErrorDialogData(
                    message = throwable.message,
                    cancelable = false,
                    browserLink = message,
                    numberOfBackScreen = param
                )
            )
        )

        return Unit
    }
}
