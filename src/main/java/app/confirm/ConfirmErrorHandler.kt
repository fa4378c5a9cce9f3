/*
 * Wraps an error as a deferred callback that, when invoked, asks the confirm view model to show a
 * non-cancelable dialog carrying the error message. The kind fixed at construction picks the
 * dialog type and its tag; for example, kind 0 yields RequireUpdate with the require-update tag,
 * while 1 or -1 both yield Unauthorized.
 */
package app.confirm

import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

// kind 0 shows the update-required dialog, any other kind the unauthorized dialog
class ConfirmErrorHandler(
    private val fragment: RevoSelectConfirmFragment,
    private val error: ErrorEntity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val detailTag = "TAG_REVO_SELECT_CONFIRM_ERROR_UNAUTHORIZED"
        val needUpdateTag = "TAG_REVO_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE"
        when (kind) {
            0 -> {
                fragment.confirmViewModel.showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        needUpdateTag,
                        ErrorDialogData(message = error.message, cancelable = false)
                    )
                )
            }
            else -> {
                fragment.confirmViewModel.showError(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        detailTag,
                        ErrorDialogData(message = error.message, cancelable = false)
                    )
                )
            }
        }
    }
}
