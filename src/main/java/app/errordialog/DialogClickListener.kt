/*
 * Handles a button press on either an error dialog or an expiry year-month picker, chosen by kind.
 * Error dialogs pop themselves off the navigation back stack, pop payload further entries, then
 * pass the button to sendResult. The picker pops itself, then sends the picked YearMonth together
 * with the button.
 */
package app.errordialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.binding4.NumberPickerBinding
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import jp.branovo.cr.gift.exchange.ui.CreditCardExpireDatePickerDialog
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.views.error.ErrorDialogFragment

class DialogClickListener(
    private val owner: DialogFragment,
    private val payload: Any?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    // kind: 0 と 1 はエラーダイアログ、それ以外は有効期限ピッカー
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val errorDialog = owner as ErrorDialogFragment
                findNavController(errorDialog).popBackStack()
                // Kind 0 pops the extra entries only when the dialog has no browser link; with
                // payload 2 and no link, three entries are popped in all.
                if (errorDialog.viewModel.errorDialogType.data.browserLink == null) {
                    // A null payload pops nothing extra.
                    val n = payload as Int?
                    if (n != null) {
                        for (i in 0 until n) {
                            findNavController(errorDialog).popBackStack()
                        }
                    }
                }
                errorDialog.sendResult(which)
            }
            1 -> {
                val errorDialog = owner as ErrorDialogFragment
                findNavController(errorDialog).popBackStack()
                val n = payload as Int?
                if (n != null) {
                    for (i in 0 until n) {
                        findNavController(errorDialog).popBackStack()
                    }
                }
                errorDialog.sendResult(which)
            }
            else -> {
                val picker = owner as CreditCardExpireDatePickerDialog
                val binding = payload as NumberPickerBinding
                findNavController(picker).popBackStack()
                // firstPicker's value is raised by one, so a value of 0 becomes 1.
                val ym = YearMonth(binding.secondPicker.value, binding.firstPicker.value + 1)
                picker.sendButtonResult(which, "BUNDLE_KEY_EXPIRATION_YEAR_MONTH_PICKER" to ym)
            }
        }
    }
}
