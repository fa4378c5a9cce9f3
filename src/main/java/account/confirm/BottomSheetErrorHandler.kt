/*
 * Shows one of two error dialogs through a bank account opening bottom sheet's view model, with
 * the message taken from the given ErrorEntity. Kind 0 shows a RequireUpdate dialog and every
 * other kind shows an Unauthorized dialog. Both dialogs carry their own tag, and invoke returns
 * Unit either way.
 */
package account.confirm

import app.error2.ErrorEntity
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class BottomSheetErrorHandler(
    private val kind: Int,
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val exception: ErrorEntity,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // Only kind 0 takes this branch; for example, kind 1 and kind -1 both fall through to
            // the Unauthorized dialog below.
            0 -> { fragment.viewModel.let { viewModel ->
                    viewModel.showErrorDialog(
                        ErrorDialogType.NeedCallBack.RequireUpdate(
                            "TAG_BANK_ACCOUNT_ERROR_REQUIRE_UPDATE",
                            ErrorDialogData(message = exception.message),
                        ),
                    )
                }
                Unit }
            else -> { fragment.viewModel.let { viewModel ->
                    viewModel.showErrorDialog(
                        ErrorDialogType.NeedCallBack.Unauthorized(
                            "TAG_BANK_ACCOUNT_ERROR_UNAUTHORIZED",
                            ErrorDialogData(message = exception.message),
                        ),
                    )
                }
                Unit }
        }
        return Unit
    }
}
