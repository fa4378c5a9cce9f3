package jp.branovo.cr.loan.select.complete

import jp.branovo.cr.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navArgs
import app.loan.complete.BriroNixCompleteBottomSheetDialogFragmentArgs
import app.loan.complete.BriroNixCompleteClickAction
import app.loan.complete.BriroNixCompleteLayoutListener
import app.ui.binding.FormBinding
import app.ui.completesheet.CompleteBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.ktor.utils.io.bindClick
import io.ktor.utils.io.expandSheet
import app.numeric.formatAmount
import io.ktor.utils.io.setupSheetHeader
import io.ktor.utils.io.internal.parseLocalDate
import java.time.format.DateTimeFormatter

/**
 * 分割変更完了画面（ボトムシート）
 */
class BriroNixCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Despite its name this holds the navigation arguments, read lazily from the fragment's
     * arguments bundle.
     */
    private val viewModel  by navArgs<BriroNixCompleteBottomSheetDialogFragmentArgs>()
    /**
     * Supplies the bottom sheet theme used when the dialog is built.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
    /**
     * Replaces the default bottom sheet dialog with the shared completion sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompleteBottomSheetDialog(this, requireContext(),
            10
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.form_bottomsheet_complete,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = FormBinding.bind(view)

        // Sets up the sheet header inside the header container before the content is filled in.
        view.setupSheetHeader(false, binding.headerContainer, 5)

        // レイアウト確定後にシートを展開
        binding.root.apply {
            // Expands at once only when a finished layout exists; otherwise a listener waits for
            // layout, since expanding before the sheet is measured has no height to work from.
            if (isLaidOut && !isLayoutRequested) expandSheet(this@BriroNixCompleteBottomSheetDialogFragment)
            else addOnLayoutChangeListener(BriroNixCompleteLayoutListener(this@BriroNixCompleteBottomSheetDialogFragment))
        }

        //ホームボタンリスナ設定
        binding.buttonHome.bindClick(BriroNixCompleteClickAction(this, 0))
        //変更内容確認ボタンリスナ設定
        binding.buttonChangeDetail.bindClick(BriroNixCompleteClickAction(this, 1))
        //ご質問・ご照会ボタンリスナ設定
        binding.buttonQuestion.bindClick(BriroNixCompleteClickAction(this, 2))

        // All displayed values come from the navigation argument; dates are parsed from strings
        // and reformatted with resource patterns, and amounts go through formatAmount.
        viewModel.briroNixConfirmModel.let {
            //請求内容設定
            binding.claimText.setText(it.details.claim)
            //利用日設定
            binding.dateOfUseText.setText(it.details.dateOfUse.parseLocalDate().format(DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month))))
            //利用金額設定
            binding.priceText.setText(it.details.price.formatAmount())
            //分割移行金額設定
            binding.transferAmountText.setText(it.transferLoanAmount.formatAmount())
            //変更後分割残高設定
            binding.afterBalanceText.setText(it.afterLoanBalance.formatAmount())
            //分割請求月表示設定
            binding.loanClaimMonthText.setText(it.loanClaimMonth.parseLocalDate().format(DateTimeFormatter.ofPattern(getString(R.string.common_format_month_day))))
            //キャッシング請求月表示設定
            binding.cashingClaimMonthText.setText(it.cashingClaimMonth.parseLocalDate().format(DateTimeFormatter.ofPattern(getString(R.string.common_format_month_day))))
        }
    }


}
