/*
 * Shows one of two error dialogs that need a callback, through the view model, using the message
 * from the error state's entity. Code 0 shows the require-update dialog and every other code shows
 * the unauthorized one, each under its own tag. The dialog data carries only the message, with the
 * two middle fields null and the flag false.
 */
package availableamount

import app.tellador.AvailableAmountViewModel
import app.tellador.ErrorState
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogAction(
    private val action: Int,
    private val self: AvailableAmountViewModel,
    private val isDoNothing: ErrorState
) : Function0<Any?> {

    override fun invoke(): Any? {

        when (action) {
            0 -> {
                val expression = "TAG_AVAILABLE_AMOUNT_ERROR_REQUIRE_UPDATE"
                val entity = isDoNothing.errorEntity
                val dialogData = ErrorDialogData(entity.message, null, null, false)

                val dialogType = ErrorDialogType.NeedCallBack.RequireUpdate(expression, dialogData)
                self.showErrorDialog(dialogType)
            }
            else -> {
                val expression = "TAG_AVAILABLE_AMOUNT_ERROR_UNAUTHORIZED"
                val entity = isDoNothing.errorEntity
                val dialogData = ErrorDialogData(entity.message, null, null, false)

                val dialogType = ErrorDialogType.NeedCallBack.Unauthorized(expression, dialogData)
                self.showErrorDialog(dialogType)
            }
        }
        return Unit
    }
}
