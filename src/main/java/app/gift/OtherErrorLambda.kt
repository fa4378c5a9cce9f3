/*
 * Shows a generic error dialog for the confirm screen through the view model's navigator. The
 * dialog carries the error's message and uses the received error code as its browser link.
 */
package app.gift

import app.error2.ErrorEntity
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda
import navigation.GiftDetailDismisser

class OtherErrorLambda(
    val fragment: MireRexExchangeConfirmFragment,
    val exception: ErrorEntity
) : Lambda<Unit>(2), (String?, Int?) -> Unit {

    /**
     * errorCode is passed through as it is, so a null code gives a dialog with a null browser
     * link.
     */
    override fun invoke(errorCode: String?, statusCode: Int?) {
        val viewModel = fragment.exchangeViewModel
        // Unlike the maintenance and update dialogs, this one can be cancelled.
        val other = ErrorDialogType.Other(
            "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_OTHER",
            ErrorDialogData(exception.message, cancelable = true, browserLink = errorCode)
        )
        (viewModel.navigator as GiftDetailDismisser).dismiss(other)
    }
}
