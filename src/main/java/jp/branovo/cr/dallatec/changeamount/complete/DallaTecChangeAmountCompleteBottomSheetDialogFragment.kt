/*
 * Bottom sheet shown once the charge amount has been changed. It shows the new amount and picks
 * its title from the fee inclusion type in the navigation arguments. onCreateDialog supplies a
 * CompleteBottomSheetDialog in place of the default dialog, and onCreateView inflates the layout.
 * onViewCreated then binds that layout, fits window insets to the footer row, expands the sheet
 * after its first layout, and makes the action button close the sheet.
 */
package jp.branovo.cr.dallatec.changeamount.complete

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import app.dallatec.args.DallaTecChangeAmountCompleteBottomSheetDialogFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.CardContentBindingBase
import app.ui.completesheet.CompleteBottomSheetDialog
import jp.branovo.cr.R
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

/**
 * チャージ金額変更済のダイアログ
 */
class DallaTecChangeAmountCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Navigation arguments, read lazily from the fragment's arguments bundle on first access, so
     * they can only be read once the fragment has its arguments.
     */
    val viewModel by navArgs<DallaTecChangeAmountCompleteBottomSheetDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.CompleteDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompleteBottomSheetDialog(this, requireContext(), 5)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_dialog_fragment_raku_pay_change_amount_complete,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CardContentBindingBase.bind(view)
        view.setupWindowInsets(targetView = binding.footerRow)
        // doOnLayout waits until the view has been measured and laid out, or runs at once if it
        // already has been, so the sheet is expanded at its real height.
        binding.root.doOnLayout { expandBottomSheet() }
        binding.apply {
            // ボタンを押すとダイアログを閉じる
            actionButton.setOnSingleClickListener {
                dismiss()
            }
            // The amount is converted with toInt() before formatting, so the label shows whatever
            // formatAmount renders for that Int.
            bodyText.text = viewModel.dallaTecAmountModel.value.toInt().formatAmount()
            // This when is an expression over an enum with no else branch, so adding a
            // FeeInclusionTypeModel constant will not compile until it is handled here.
            titleText.text = when (viewModel.feeInclusionTypeModel) {
                FeeInclusionTypeModel.WITHIN -> getString(R.string.fee_multi_label_within)
                FeeInclusionTypeModel.WITHOUT -> getString(R.string.fee_multi_label_without)
            }
        }
    }
}
