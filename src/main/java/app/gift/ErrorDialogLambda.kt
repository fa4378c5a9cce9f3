package app.gift

import app.error2.ErrorEntity
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda
import navigation.GiftDetailDismisser

// kind 0 shows the require-update dialog, any other kind the unauthorized dialog.
class ErrorDialogLambda(
    val fragment: MireRexExchangeConfirmFragment,
    val exception: ErrorEntity,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Both branches are non-cancelable and use the exception message; only the dialog type and
     * its tag differ, so callbacks can tell them apart.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // The navigator is cast to GiftDetailDismisser; a navigator of another type throws
                // ClassCastException.
                val viewModel = fragment.exchangeViewModel
                val data = ErrorDialogData(exception.message, cancelable = false)
                val update = ErrorDialogType.NeedCallBack.RequireUpdate("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_REQUIRE_UPDATE", data)
                (viewModel.navigator as GiftDetailDismisser).dismiss(update)
            }
            else -> {
                val viewModel = fragment.exchangeViewModel
                val data = ErrorDialogData(exception.message, cancelable = false)
                val unauthorized = ErrorDialogType.NeedCallBack.Unauthorized("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_UNAUTHORIZED", data)
                (viewModel.navigator as GiftDetailDismisser).dismiss(unauthorized)
            }
        }
    }
}
