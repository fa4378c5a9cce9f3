/*
 * A no-argument callable that shows one error dialog through the fragment's view model navigator
 * when it is invoked. The constructor chooses the dialog from errorType and takes its message from
 * the stored ErrorEntity. Each branch passes its own fixed tag string. The navigator is cast to
 * ErrorDialogNavigator at call time, so a navigator of any other type makes invoke throw
 * ClassCastException.
 */
package app.split.select

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.split.select.ui.SymeVoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogShowAction(
  private val fragment: SymeVoFragment,
  private val throwable: ErrorEntity,
  private val errorType: Int = 2
) : () -> Unit {
  override fun invoke() {
    // errorType 0 shows the require update dialog, 2 (the default) the other errors' dialog with the
    // error's browser link and back count; every other value shows the unauthorized dialog.
    when (errorType) {
      // The require-update dialog gets only the message.
      0 -> {
        (fragment.selectViewModel.navigator as ErrorDialogNavigator)
            .showError(ErrorDialogType.NeedCallBack.RequireUpdate(
                "TAG_SPLIT_SELECT_ERROR_REQUIRE_UPDATE",
                ErrorDialogData(
                    message = throwable.message
                )
            ))
      }
      // Only this branch passes the entity's browserLink and numberOfBackScreen along with the
      // message.
      2 -> {
        (fragment.selectViewModel.navigator as ErrorDialogNavigator)
            .showError(ErrorDialogType.Other("TAG_SPLIT_SELECT_ERROR_OTHER",
                ErrorDialogData(
                    message = throwable.message,
                    browserLink = throwable.browserLink,
                    numberOfBackScreen = throwable.numberOfBackScreen
                )
            ))
      }
      else -> {
        (fragment.selectViewModel.navigator as ErrorDialogNavigator)
            .showError(ErrorDialogType.NeedCallBack.Unauthorized("TAG_SPLIT_SELECT_ERROR_UNAUTHORIZED",
                ErrorDialogData(
                    message = throwable.message
                )
            ))
      }
    }
  }
}
