/*
 * Shows the gift maintenance error by passing an Other dialog, tagged for maintenance and carrying
 * the error's message, to the view model's navigator cast to GiftDetailDismisser.
 */
package app.gift

import app.error2.ErrorEntity
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda
import navigation.GiftDetailDismisser

/**
 * Maintenance error: the message is shown in a dialog that cannot be cancelled.
 */
class GiftMaintenanceErrorLambda(
    val fragment: MireRexExchangeConfirmFragment,
    val exception: ErrorEntity
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The view model is read when this is invoked, not when the object is built.
        val viewModel = fragment.exchangeViewModel
        val other = ErrorDialogType.Other(
            "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_GIFT_MAINTENANCE",
            ErrorDialogData(exception.message, cancelable = false)
        )
        (viewModel.navigator as GiftDetailDismisser).dismiss(other)
    }
}
