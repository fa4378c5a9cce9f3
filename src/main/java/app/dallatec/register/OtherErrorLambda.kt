/*
 * Shows the non-cancelable generic error dialog with the error's message when called with a code
 * and a status.
 */
package app.dallatec.register

import app.error2.ErrorEntity
import jp.branovo.cr.dallatec.register.register.ui.DallaTecRegisterFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

public class OtherErrorLambda(public val fragment: DallaTecRegisterFragment, public val error: ErrorEntity) : Lambda<Unit>(2), (String?, Int?) -> Unit {
  override fun invoke(code: String?, status: Int?) {
      // code goes in as browserLink and status as numberOfBackScreen, and both are passed through
      // unchanged, including null.
      fragment.registerViewModel.navigator.showError(ErrorDialogType.Other("TAG_RAKU_PAY_REGISTER_ERROR_OTHER", ErrorDialogData(error.message, cancelable = false, browserLink = code, numberOfBackScreen = status)))
  }
}
