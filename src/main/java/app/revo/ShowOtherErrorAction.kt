package app.revo

import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

/**
 * Shows the generic error dialog; p1 is passed as the browser link and p2, which may be null, as
 * the number of screens to go back.
 */
class ShowOtherErrorAction(
    private val fragment: RevoSelectSelectFragment,
    private val errorEntity: ErrorEntity
) : Lambda<Unit>(2), (String, Int?) -> Unit {
    override fun invoke(p1: String, p2: Int?) {
        val viewModel = fragment.viewModel
        viewModel.navigator.showError(
            ErrorDialogType.Other(
                "TAG_REVO_SELECT_SELECT_ERROR_OTHER",
                ErrorDialogData(message = errorEntity.message, cancelable = false, browserLink = p1, numberOfBackScreen = p2)
            )
        )
    }
}
