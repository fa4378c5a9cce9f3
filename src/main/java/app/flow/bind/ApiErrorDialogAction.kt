/*
 * Shows an error dialog through the select fragment's shared view model when invoked as a
 * no-argument action. The constructor's kind picks either the RequireUpdate or the Unauthorized
 * dialog type, and each type has its own tag. Both dialogs carry only the error entity's message
 * as the title, with the other data fields null and the flag false.
 */
package app.flow.bind

import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ApiErrorDialogAction(
    private val fragment: AppDeQuareVelSelectFragment,
    private val exception: ErrorEntity,
    private val kind: Int
) : () -> Unit {

  override fun invoke() {
    val title = exception.message

    with(fragment) {
      // kind 0 asks for an app update, any other kind reports an unauthorized session
      if (kind == 0) {
        sharedViewModel.showErrorDialog(
            ErrorDialogType.NeedCallBack.RequireUpdate(
                "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_REQUIRE_UPDATE",
                ErrorDialogData(title, null, null, false)
            )
        )
      } else {
        sharedViewModel.showErrorDialog(
            ErrorDialogType.NeedCallBack.Unauthorized(
                "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_UNAUTHORIZED",
                ErrorDialogData(title, null, null, false)
            )
        )
      }
    }
  }
}
