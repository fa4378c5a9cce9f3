/*
 * Shows one of two error dialogs on the point-top screen through the fragment's pointViewModel,
 * with the message taken from the stored ErrorEntity. The constructor's type picks the dialog, and
 * the single argument given to invoke must be of the class that dialog needs.
 */
package app.pointtop

import app.error2.ErrorEntity
import functions.OneArgFunction
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogCallback(val fragment: PointTopFragment, val errorThrowable: ErrorEntity, val type: Int) : OneArgFunction {

    override fun invoke(p1: Any?): Unit {
        // Any non-zero type, such as 1 or -1, gives the withdrawal dialog, which cannot be
        // cancelled and needs p1 as a non-null String for the authentication id. Type 0 gives the
        // cancelable maintenance dialog, which needs p1 as MaintenanceLinks, and a mismatch throws
        // ClassCastException.
        if (type != 0) {
            PointTopFragment.Companion
            fragment.pointViewModel.showErrorDialog(
                type = ErrorDialogType.NeedCallBack.Withdrawal(
                    tag = "TAG_POINT_TOP_ERROR_WITHDRAWAL",
                    data = ErrorDialogData(
                        message = errorThrowable.message,
                        positiveLabel = R.string.login_message,
                        cancelable = false,
                        errorAuthenticationId = p1 as String
                    )
                )
            )
        } else {
            PointTopFragment.Companion
            fragment.pointViewModel.showErrorDialog(
                type = ErrorDialogType.NeedCallBack.Maintenance(
                    tag = "TAG_POINT_TOP_ERROR_MAINTENANCE",
                    data = ErrorDialogData(
                        message = errorThrowable.message,
                        cancelable = true
                    ),
                    links = p1 as MaintenanceLinks
                )
            )
        }
    }
}
