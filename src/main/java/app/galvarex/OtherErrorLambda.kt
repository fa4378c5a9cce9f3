package app.galvarex

import app.error2.ErrorEntity
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class OtherErrorLambda(
    private val instance: GalvaRexFragment,
    private val error: ErrorEntity,
) : (String?, Int?) -> Unit {
    /**
     * The image argument is ignored. The caption becomes the dialog's browser link, and the dialog
     * can be cancelled.
     */
    override fun invoke(caption: String?, image: Int?) {
        val model = ErrorDialogType.Other(
            tag = "TAG_SELECT_CARD_ERROR_OTHER",
            data = ErrorDialogData(
                message = error.message,
                cancelable = true,
                browserLink = caption,
            ),
        )
        instance.viewModel.showErrorDialog(model)
    }
}
