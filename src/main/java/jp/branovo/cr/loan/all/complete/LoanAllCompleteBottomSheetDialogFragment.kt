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
import completebinding.LayoutCompleteBottomSheetBinding
import app.ui.completesheet.CompleteBottomSheetDialog
import io.ktor.utils.io.I_2
import io.ktor.utils.io.internal.y_2
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import app.constants.LoanAllCompleteBottomSheetDialogFragmentArgs

class LoanAllCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val loanAllCompleteArgs: LoanAllCompleteBottomSheetDialogFragmentArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog gets this fragment as well as the context, so it can act on the fragment it
        // belongs to.
        return CompleteBottomSheetDialog(this, requireContext(), 8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated by hand, then bound in onViewCreated using LayoutCompleteBottomSheetBinding;
        // the layout must therefore match that binding's views.
        return inflater.inflate(R.layout.sheet_loan_all_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding: LayoutCompleteBottomSheetBinding = LayoutCompleteBottomSheetBinding.bind(view)
        I_2.Z(view, false, binding.container, 5)

        // Waits until the sheet has a measured size, because work that depends on height is wrong
        // before the first layout.
        binding.root.doOnLayout { I_2.W(this) }

        binding.buttonHome.setOnSingleClickListener {
            // The home and question buttons both go to the same HOME page.
            startPageActivity(CAURole.HOME)
        }

        binding.buttonQuestion.setOnSingleClickListener {
            startPageActivity(CAURole.HOME)
        }

        val loanAllConfirmModel = loanAllCompleteArgs.loanAllConfirmModel
        // The footer shows the transfer loan amount, while the title shows the balance left after
        // the loan.
        val transferLoanAmountText: String = loanAllConfirmModel.transferLoanAmount.formatAmount()
        binding.apply {
            footerView.text = transferLoanAmountText
            titleView.text = loanAllConfirmModel.afterLoanBalance.formatAmount()
            val loanClaimDate = y_2.T(loanAllConfirmModel.loanClaimMonth)
            // Both dates use the same month-day pattern from resources, so their display follows
            // the locale's string.
            subtitleView.text = DateTimeFormatter.ofPattern(
                getString(R.string.common_format_month_day)
            ).format(loanClaimDate)
            val cashingClaimDate = y_2.T(loanAllConfirmModel.cashingClaimMonth)
            detailView.text = DateTimeFormatter.ofPattern(
                getString(R.string.common_format_month_day)
            ).format(cashingClaimDate)
        }
    }
}
