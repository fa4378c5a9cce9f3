/*
 * Shows the fallback error dialog on the gift exchange info screen: cancelable, with the error's
 * message and the given browser link, tagged as the other-error case. Unlike the login complete
 * version, both parameters are non-null here.
 */
package mirerex.exchange.nav

import app.error2.ErrorEntity
import navigation.GiftDetailDismisser
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class GiftExchangeErrorHandler(
    val fragment: MireRexExchangeInfoFragment,
    val error: ErrorEntity
) : Function2<String, Int, Any> {
    override fun invoke(navActionKey: String, actionId: Int): Any {
        // The dialog is shown through the view model's navigator cast to GiftDetailDismisser; a
        // navigator of any other type makes that cast throw.
        val viewModel = fragment.exchangeViewModel
        val dialogData = ErrorDialogData(
            message = error.message,
            cancelable = true,
            browserLink = navActionKey
        )
        val errorDialogType = ErrorDialogType.Other(
            "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_OTHER",
            dialogData
        )
        (viewModel.navigator as GiftDetailDismisser).showError(errorDialogType)
        return Unit
    }
}
