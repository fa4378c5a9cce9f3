/*
 * Handles a click in the expiry-date bottom sheet and picks its action from the type number fixed
 * at construction.
 */
package mirerex.exchange.nav

import android.view.View
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.gift.exchange.ui.CreditExpireDateInputBottomSheetDialogFragment

internal class CreditExpireDateInputClickHandler(private val creditExpireDateInputBottomSheetDialogFragment:
    CreditExpireDateInputBottomSheetDialogFragment, private val type: Int) : (View) -> Unit {

  override fun invoke(view: View) {
    // Type 0 opens the date picker under a fixed tag and seeds it with the sheet's current
    // yearMonth. Every other type sends the exchange button result with no extra data.
    when (type) {
      0 -> {
        val action = ActionCreditExpireDateInputToCreditExpireDatePicker(
            "TAG_EXPIRE_DATE_PICKER", creditExpireDateInputBottomSheetDialogFragment.yearMonth)
        creditExpireDateInputBottomSheetDialogFragment.findNavController().navigate(action)
      }
      else -> {
        creditExpireDateInputBottomSheetDialogFragment.sendButtonResult(
            "BUTTON_EXCHANGE", null)
      }
    }
  }
}
