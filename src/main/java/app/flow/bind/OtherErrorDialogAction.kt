/*
 * Shows the generic Other error dialog for the select fragment when called with a sub-code and a
 * sub-code action. The error entity's message becomes the title, the sub-code is passed on as the
 * dialog's browser link, and the action number is passed on as the number of screens to go back.
 * Either value may be null.
 */
package app.flow.bind

import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class OtherErrorDialogAction(
    private val fragment: AppDeQuareVelSelectFragment,
    private val exception: ErrorEntity
) : (String?, Int?) -> Unit {

  override fun invoke(subCode: String?, subCodeAction: Int?) {
    with(fragment) {
      sharedViewModel.showErrorDialog(
          ErrorDialogType.Other(
              "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_OTHER",
              ErrorDialogData(
                  exception.message,
                  null,
                  null,
                  false,
                  browserLink = subCode,
                  numberOfBackScreen = subCodeAction
              )
          )
      )
    }
  }
}
