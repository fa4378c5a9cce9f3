/*
 * Shows the generic Other error dialog, non-cancelable, with the error's message, passed as a
 * two-argument callback. Both arguments go straight into the dialog data and may be null.
 */
package app.revo.allselect

import app.error2.ErrorEntity
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

internal class ShowOtherErrorLambda(val fragment: ObtaRoFragment, val error: ErrorEntity) : Lambda<Unit>(2), (String?, Int?) -> Unit {
    override fun invoke(buttonTitle: String?, iconRes: Int?) {
        // buttonTitle is passed as browserLink and iconRes as numberOfBackScreen.
        fragment.viewModel.errorDialogNavigator.showError(
                ErrorDialogType.Other(
                        "TAG_REVO_ALL_SELECT_ERROR_OTHER",
                        ErrorDialogData(error.message, cancelable = false, browserLink = buttonTitle, numberOfBackScreen = iconRes)
                )
            )
    }
}
