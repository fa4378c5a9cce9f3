package loan.allselect.nav

import app.error2.ErrorEntity
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class OtherErrorAction(private val fragment: LoanAllSelectFragment, private val error: ErrorEntity) : Function2<String?, Int?, Unit> {
    /**
     * Both keys are optional and pass straight into the dialog data, as the browser link and the
     * number of screens to go back.
     */
    override fun invoke(resultKey: String?, requestKey: Int?) {
        fragment.viewModel.navigator.showError(
            ErrorDialogType.Other(
                "TAG_LOAN_ALL_SELECT_ERROR_OTHER",
                ErrorDialogData(
                    message = error.message,
                    cancelable = false,
                    browserLink = resultKey,
                    numberOfBackScreen = requestKey
                )
            )
        )
    }
}
