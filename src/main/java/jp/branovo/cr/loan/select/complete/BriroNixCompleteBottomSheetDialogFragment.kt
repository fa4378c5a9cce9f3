/*
 * Shows a completion bottom sheet after a loan change, filled from a confirmation model passed in
 * the navigation arguments. onCreateDialog supplies a custom sheet dialog and onCreateView
 * inflates the layout. onViewCreated then binds that layout, applies window insets, expands the
 * sheet and attaches three click listeners that share one action class. Finally it formats the
 * model's details, amounts and dates into the bound views.
 */
package jp.branovo.cr.loan.select.complete

import jp.branovo.cr.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.loan.complete.BriroNixCompleteBottomSheetDialogFragmentArgs
import app.loan.complete.BriroNixCompleteClickAction
import app.ui.binding.FormBinding
import app.ui.completesheet.CompleteBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.numeric.formatAmount
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * 分割変更完了画面（ボトムシート）
 */
class BriroNixCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Despite its name, this holds the navigation arguments, not a ViewModel. It is read lazily,
     * so first use in onViewCreated needs the fragment's arguments bundle to be set.
     */
    private val viewModel  by navArgs<BriroNixCompleteBottomSheetDialogFragmentArgs>()
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default sheet dialog with a custom class that takes this fragment, the
        // context and a fixed integer.
        return CompleteBottomSheetDialog(this, requireContext(),
            10
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_loan_select_complete,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! throws if no binding can be made for the view, so the inflated layout must
        // produce a FormBinding.
        val binding = DataBindingUtil.bind<FormBinding>(view)!!

        // Insets are applied to the inner linear layout rather than the root view.
        view.setupWindowInsets(targetView = binding.linearLayout)

        // レイアウト確定後にシートを展開
        // Expands at once only when a finished layout exists; otherwise it waits for layout, since
        // expanding before the sheet is measured has no height to work from.
        binding.root.doOnLayout { expandBottomSheet() }

        //ホームボタンリスナ設定
        binding.secondaryButton.setOnSingleClickListener(BriroNixCompleteClickAction(this, 0))
        //変更内容確認ボタンリスナ設定
        binding.primaryButton.setOnSingleClickListener(BriroNixCompleteClickAction(this, 1))
        //ご質問・ご照会ボタンリスナ設定
        binding.icon.setOnSingleClickListener(BriroNixCompleteClickAction(this, 2))

        // The use date is formatted with a year-month pattern, while both claim months use a
        // month-day pattern; all patterns come from string resources. Each date string is turned
        // into a LocalDate first, so text in an unparseable form fails at this point. Amounts are
        // Ints passed through formatAmount.
        viewModel.briroNixConfirmModel.let {
            //請求内容設定
            binding.footerTitleView.setText(it.details.claim)
            //利用日設定
            binding.summaryTitleView.setText(it.details.dateOfUse.toLocalDate().format(DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month))))
            //利用金額設定
            binding.summaryCaptionView.setText(it.details.price.formatAmount())
            //分割移行金額設定
            binding.summaryFooterView.setText(it.transferLoanAmount.formatAmount())
            //変更後分割残高設定
            binding.titleView.setText(it.afterLoanBalance.formatAmount())
            //分割請求月表示設定
            binding.summaryDetailView.setText(it.loanClaimMonth.toLocalDate().format(DateTimeFormatter.ofPattern(getString(R.string.common_format_month_day))))
            //キャッシング請求月表示設定
            binding.footerAmountView.setText(it.cashingClaimMonth.toLocalDate().format(DateTimeFormatter.ofPattern(getString(R.string.common_format_month_day))))
        }
    }


}
