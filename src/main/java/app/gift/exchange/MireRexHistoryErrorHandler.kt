/*
 * Builds the gift history screen's general error dialog from the held exception's message, with
 * the error code as browserLink, and passes it to the history navigator's dismiss.
 */
package app.gift.exchange

import api.ApiException
import navigation.GiftDetailDismisser
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class MireRexHistoryErrorHandler(
    val fragment: MireRexHistoryFragment,
    val error: ApiException,
) : (Any?, Any?) -> Any {

    override fun invoke(errorCode: Any?, status: Any?): Any {
        val code = errorCode as String?
        status as Int?
        val viewModel = fragment.giftHistoryViewModel
        val other = ErrorDialogType.Other(
            "TAG_DIGITAL_GIFT_HISTORY_ERROR_OTHER",
            ErrorDialogData(message = error.message, cancelable = true, browserLink = code)
        )
        (viewModel.navigator as GiftDetailDismisser).dismiss(other)
        return Unit
    }
}
