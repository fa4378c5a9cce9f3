package lanrotro

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

// Shows the OTHER error dialog of the confirm screen.
internal class OtherErrorLambda(
    val fragment: LanroTroConfirmFragment,
    val entity: ErrorEntity,
) : (String?, Int?) -> Unit {

    /**
     * first and second become the browser link and the number of screens to go back; either may be null.
     */
    override fun invoke(first: String?, second: Int?) {
        val vm = fragment.viewModel
        (vm.navigator as ErrorDialogNavigator).showError(
            ErrorDialogType.Other(
                "TAG_CARD_LOAN_CONFIRM_ERROR_OTHER",
                ErrorDialogData(
                    message = entity.message,
                    cancelable = false,
                    browserLink = first,
                    numberOfBackScreen = second,
                ),
            )
        )
    }
}
