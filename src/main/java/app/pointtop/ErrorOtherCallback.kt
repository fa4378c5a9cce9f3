/*
 * Shows the cancelable generic error dialog on the point-top screen, with the ErrorEntity's
 * message and an optional browser link given when invoked.
 */
package app.pointtop

import app.error2.ErrorEntity
import functions.TwoArgFunction
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorOtherCallback(val fragment: PointTopFragment, val errorThrowable: ErrorEntity) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        // p2 must be an Int or null and p1 a String or null, and any other class throws
        // ClassCastException. A null p1 just leaves browserLink null.
        val okButtonCompleteText = p2 as Int?
        PointTopFragment.Companion
        fragment.pointViewModel.showErrorDialog(
            type = ErrorDialogType.Other(
                tag = "TAG_POINT_TOP_ERROR_OTHER",
                data = ErrorDialogData(
                    message = errorThrowable.message,
                    cancelable = true,
                    browserLink = p1 as String?
                )
            )
        )
    }
}
