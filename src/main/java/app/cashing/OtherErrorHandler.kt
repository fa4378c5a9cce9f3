/*
 * Shows the cashing-select "other" error dialog, non-cancelable, with the stored error entity's
 * message and the detail values passed in on each call.
 */
package app.cashing

import app.error2.ErrorEntity
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class OtherErrorHandler(
    val fragment: CashingSelectFragment,
    val exception: ErrorEntity
) : (String?, Int?) -> Unit {

    /**
     * Both arguments may be null and pass straight through: the detail item becomes the dialog's
     * browser link and the detail code its number of back screens.
     */
    override operator fun invoke(errorDetailItem: String?, errorDetailCode: Int?) {
        val errorDialogData = ErrorDialogData(
            message = exception.message,
            cancelable = false,
            browserLink = errorDetailItem,
            numberOfBackScreen = errorDetailCode
        )
        val errorDialogType = ErrorDialogType.Other(
            "TAG_CASHING_SELECT_ERROR_OTHER",
            errorDialogData
        )
        fragment.cashingViewModel.errorNavigator.showError(errorDialogType)
    }
}
