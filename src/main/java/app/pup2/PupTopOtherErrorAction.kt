package app.pup2

import app.error2.ErrorEntity
import app.handler.ErrorDialogNavigator
import jp.branovo.cr.pup.top.ui.PupTopFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class PupTopOtherErrorAction(val fragment: PupTopFragment, val exception: ErrorEntity) : Function2<String, Int?, Unit> {
	/**
	 * The exception message is the dialog body. errorMessage and code become the browser link
	 * and the number of screens to go back. The dialog cannot be cancelled.
	 */
	override fun invoke(errorMessage: String, code: Int?): Unit = fragment.run {
		(mainViewModel.navigator as ErrorDialogNavigator).showErrorDialog(
			ErrorDialogType.Other(
				"TAG_PUP_TOP_ERROR_OTHER",
				ErrorDialogData(exception.message, cancelable = false, browserLink = errorMessage, numberOfBackScreen = code)
			)
		)
	}
}
