/*
 * Shows a bottom sheet once a full loan is complete, filled from the LoanAllConfirmModel passed as
 * a navigation argument. The dialog comes from CompleteBottomSheetDialog. The layout is inflated
 * by hand and then bound to BaseFormBinding, and the sheet is expanded after its first layout. Two
 * click listeners forward the home button and the icon to CompleteSheetClickListener. The transfer
 * amount, the balance after the loan and two claim dates are written into the bound views.
 */
package jp.branovo.cr.loan.all.complete

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.DataBindingUtil
import app.constants.CompleteSheetClickListener
import app.ui.binding.BaseFormBinding
import app.ui.completesheet.CompleteBottomSheetDialog
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import app.constants.LoanAllCompleteBottomSheetDialogFragmentArgs
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.toLocalDate

class LoanAllCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * navArgs reads the fragment arguments lazily, on first access, and throws if the fragment was
     * opened without arguments.
     */
    private val loanAllCompleteArgs: LoanAllCompleteBottomSheetDialogFragmentArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This replaces the default dialog. The sheet is built from this fragment and its context,
        // so the fragment must already be attached.
        return CompleteBottomSheetDialog(this, requireContext(), 8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated by hand, then bound in onViewCreated using BaseFormBinding; the layout must
        // therefore match that binding's views.
        return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_loan_all_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` throws NullPointerException if the inflated view is not the root of a
        // data-binding layout.
        val binding: BaseFormBinding = DataBindingUtil.bind(view)!!
        view.setupWindowInsets(targetView = binding.container)

        // Expanding waits until the root has been laid out, so the sheet has a measured height to
        // expand to.
        binding.root.doOnLayout { expandBottomSheet() }

        // The home button takes the sheet's first action and the question icon its second.
        binding.actionButton.setOnSingleClickListener(CompleteSheetClickListener(this, 0))

        binding.icon.setOnSingleClickListener(CompleteSheetClickListener(this, 1))

        val loanAllConfirmModel = loanAllCompleteArgs.loanAllConfirmModel
        // The transfer amount goes into the footer, while the title shows the balance after the
        // loan, both formatted by formatAmount.
        val transferLoanAmountText: String = loanAllConfirmModel.transferLoanAmount.formatAmount()
        binding.apply {
            footerView.text = transferLoanAmountText
            titleView.text = loanAllConfirmModel.afterLoanBalance.formatAmount()
            // Both claim months become LocalDate values and are printed with the same month-day
            // pattern from resources: the loan date into the subtitle and the cashing date into
            // the detail view.
            val loanClaimDate = loanAllConfirmModel.loanClaimMonth.toLocalDate()
            subtitleView.text = DateTimeFormatter.ofPattern(
                getString(R.string.common_format_month_day)
            ).format(loanClaimDate)
            val cashingClaimDate = loanAllConfirmModel.cashingClaimMonth.toLocalDate()
            detailView.text = DateTimeFormatter.ofPattern(
                getString(R.string.common_format_month_day)
            ).format(cashingClaimDate)
        }
    }
}
