/*
 * Acts as a two-argument callback that opens the view model's "other" error dialog for a
 * DetailsFragment. The message comes from the fixed error entity, while the browser link and the
 * back-screen count come from the call arguments.
 */
package app.cards

import app.error2.ErrorEntity
import jp.branovo.cr.top.details.ui.DetailsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class DetailsErrorHandler(
    private val fragment: DetailsFragment,
    private val messageSource: ErrorEntity
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null or non-String p1, or a non-Int p2, makes a cast throw before any dialog is shown.
        val p1String = p1 as String
        val p2Int = p2 as Int?

        fragment.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                "TAG_DETAILS_ERROR_OTHER", ErrorDialogData(
                    message = messageSource.message,
                    browserLink = p1String,
                    numberOfBackScreen = p2Int
                )
            )
        )
        // The dialog message always comes from messageSource; p1 becomes the browser link.
        return Unit
    }

}
