/*
 * Reports an exchange-info error by passing an error dialog description to the navigator of the
 * fragment's exchange view model.
 */
package mirerex.exchange.nav

import app.error2.ErrorEntity
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import navigation.GiftDetailDismisser

internal class MireRexExchangeInfoErrorHandler(
  private val mireRexExchangeInfoFragment: MireRexExchangeInfoFragment,
  private val error: ErrorEntity,
  private val type: Int
) : () -> Unit {

  override fun invoke() {
    // Type 0 shows a RequireUpdate dialog and every other type shows an Unauthorized one. Both
    // carry the error's message, are not cancelable, and differ only in kind and tag.
    when (type) {
      0 -> {
        val errorViewModel =
            mireRexExchangeInfoFragment.exchangeViewModel
        (errorViewModel.navigator as GiftDetailDismisser).dismiss(ErrorDialogType.NeedCallBack.RequireUpdate("TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_REQUIRE_UPDATE",
            ErrorDialogData(message = error.message, cancelable = false)))
      }
      else -> {
        val errorViewModel =
            mireRexExchangeInfoFragment.exchangeViewModel
        (errorViewModel.navigator as GiftDetailDismisser).dismiss(ErrorDialogType.NeedCallBack.Unauthorized("TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_UNAUTHORIZED",
            ErrorDialogData(message = error.message, cancelable = false)))
      }
    }
  }
}
