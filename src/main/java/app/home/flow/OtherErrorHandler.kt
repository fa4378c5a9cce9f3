package app.home.flow

import app.error2.ErrorEntity
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Shows the generic error dialog; the second argument is never read.
 */
class OtherErrorHandler(val fragment: HomeFragment, val mediaType: ErrorEntity) : (Any?, Any?) -> Unit {
    override fun invoke(label: Any?, value: Any?) {
      // A null label is allowed and passed as a null browser link; a non-String label throws.
      fragment.viewModel.showErrorDialog(errorType = ErrorDialogType.Other(tag = "TAG_TOP_ERROR_OTHER", data = ErrorDialogData(mediaType.message, cancelable = true, browserLink = label as String?)))
    }
  }
