/*
 * Shows a bottom sheet with an expiry date field and an exchange button, and keeps the last
 * confirmed year and month in yearMonth. Tapping the field or the button posts a fragment result
 * under the argument tag, carrying a button type and the current yearMonth, which may be null.
 * Picker results that arrive under TAG_EXPIRE_DATE_PICKER update yearMonth and the field text. The
 * field therefore changes only after a positive picker result comes back, not when it is tapped.
 */
package jp.branovo.cr.gift.exchange.ui

import jp.branovo.cr.R

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.InputFormBinding
import mirerex.exchange.nav.CreditExpireDateInputBottomSheetDialogFragmentArgs
import jp.branovo.cr.views.datepicker.YearMonth
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.setOnSingleClickListener

class CreditExpireDateInputBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    private val viewModel: CreditExpireDateInputBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Null until the first positive picker result; it is sent as it stands with both button types.
     */
    var yearMonth: YearMonth? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeNonDim
    }

    /**
     * Cancelling only pops the navigation entry; unlike the button taps, it posts no fragment
     * result.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_dialog_fragment_credit_expire_date_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = InputFormBinding.bind(view).apply {
            view.setupWindowInsets(targetView = contentLayout)
        }
        // Expansion runs after the root's first layout pass rather than at once.
        binding.root.doOnLayout { expandBottomSheet() }

        setFragmentResultListener("TAG_EXPIRE_DATE_PICKER") { _, result ->
            if (result.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                yearMonth = result.getParcelable<YearMonth>("BUNDLE_KEY_YEAR_MONTH")
                // The month is formatted with a pattern read from a string resource; if the result
                // carried no YearMonth, the field's text is set to null.
                binding.inputField.setText(yearMonth?.let { java.time.YearMonth.of(it.year, it.month).format(java.time.format.DateTimeFormatter.ofPattern(getString(R.string.common_format_mt_detail_header))) })
            } else {
                // Any result other than the positive button only drops focus from the field and
                // keeps the earlier yearMonth and text.
                binding.inputField.clearFocus()
            }
        }

        binding.inputField.setOnSingleClickListener {
            sendButtonResult("BUTTON_TYPE_EXPIRE_DATE", "BUNDLE_KEY_YEAR_MONTH" to yearMonth)
        }
        binding.actionButton.setOnSingleClickListener {
            sendButtonResult("BUTTON_TYPE_EXCHANGE", "BUNDLE_KEY_YEAR_MONTH" to yearMonth)
        }
    }

    /**
     * ボタン結果を送信する。
     */
    fun sendButtonResult(code: String, pair: Pair<String, Any?>?) {
        pair?.let {
            setFragmentResult(
                viewModel.tag,
                bundleOf(
                    "BUNDLE_KEY_BUTTON_TYPE" to code,
                    it
                )
            )
        } ?: let {
            setFragmentResult(viewModel.tag, bundleOf("BUNDLE_KEY_BUTTON_TYPE" to code))
        }
    }

    companion object
}
