/*
 * Shows a non-cancelable error dialog on the point-top screen through the fragment's
 * pointViewModel when invoked with no arguments, reusing the ErrorEntity's message.
 */
package app.pointtop

import app.error2.ErrorEntity
import functions.ZeroArgFunction
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorMessageAction(val fragment: PointTopFragment, val errorThrowable: ErrorEntity, val type: Int) : ZeroArgFunction {

    override fun invoke(): Unit {
        // Type 0 requests the require-update dialog, and every other value, such as 1 or -1, falls
        // to the unauthorized dialog. Both set cancelable = false and differ only in dialog type
        // and tag.
        if (type == 0) {
            PointTopFragment.Companion
            fragment.pointViewModel.showErrorDialog(
                type = ErrorDialogType.NeedCallBack.RequireUpdate(
                    tag = "TAG_POINT_TOP_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(
                        message = errorThrowable.message,
                        cancelable = false
                    )
                )
            )
        } else {
            PointTopFragment.Companion
            fragment.pointViewModel.showErrorDialog(
                type = ErrorDialogType.NeedCallBack.Unauthorized(
                    tag = "TAG_POINT_TOP_ERROR_UNAUTHORIZED",
                    data = ErrorDialogData(
                        message = errorThrowable.message,
                        cancelable = false
                    )
                )
            )
        }
    }

}
