/*
 * Two-argument callback that shows a generic error dialog carrying the stored error's message.
 */
package app.lineup.flow

import app.creditcard2.CreditCardViewModel
import app.error2.ErrorEntity
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorHandler(
  private val viewModel: CreditCardViewModel,
  private val exception: ErrorEntity,
) : (String?, Int?) -> Any {

  override fun invoke(
    text: String?,
    number: Int?,
  ): Any {
    // The dialog text comes from the stored error alone, whatever the arguments are.
    val dialog = ErrorDialogType.Other(
      data = ErrorDialogData(message = exception.message),
    )
    viewModel.showErrorDialog(dialog)
    return Unit
  }
}
