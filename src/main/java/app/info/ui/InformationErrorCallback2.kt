package app.info.ui

import app.error2.ErrorEntity
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.information.ui.InformationListFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

// variant 0 handles maintenance links, any other variant handles an error authentication id
class InformationErrorCallback2(
    private val fragment: InformationListFragment,
    private val error: ErrorEntity,
    private val variant: Int,
) : (Any?) -> Any? {
    /**
     * The cast of param depends on variant, so a caller passing the other type throws
     * ClassCastException; a null param also throws because both casts are to non-null types.
     */
    override fun invoke(param: Any?): Any? {
        when (variant) {
            0 -> {
                val links = param as MaintenanceLinks
                // Maintenance dialog can be cancelled and carries the links, while the
                // withdrawal dialog cannot be cancelled.
                fragment.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        tag = "TAG_INFORMATION_ERROR_MAINTENANCE",
                        data = ErrorDialogData(
                            message = error.message,
                            cancelable = true
                        ),
                        links = links
                    )
                )
            }

            else -> {
                // The id goes to the dialog as its error authentication id.
                val errorAuthenticationId = param as String
                fragment.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Withdrawal(
                        tag = "TAG_INFORMATION_ERROR_WITHDRAWAL",
                        data = ErrorDialogData(
                            message = error.message,
                            presetContentRes = R.string.action_grobal_error_information_withdraw_content,
                            cancelable = false,
                            errorAuthenticationId = errorAuthenticationId
                        )
                    )
                )
            }
        }
        // Always returns Unit so the callback fits the (Any?) -> Any? shape.
        return Unit
    }
}
