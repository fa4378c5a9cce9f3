/*
 * Bottom sheet that shows a finished split payment, filled entirely from navigation arguments:
 * claim text, month of use, split count, amount, payment month and payment amount. The sheet is
 * expanded once it has been laid out. One button only dismisses the sheet, two finish the
 * activity, and one of the finishing buttons is visible only when the flag in the arguments is
 * false.
 */
package jp.branovo.cr.split.complete

import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.completesheet.CompleteBottomSheetDialog
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import navigation.AppNavigator
import app.common2.Analytics
import org.koin.android.ext.android.inject
import androidx.databinding.DataBindingUtil
import app.ui.binding.BaseFormScreenBinding
import velbetor.VelbeTorBottomSheetDialogFragmentArgs
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.toLocalDate
import app.numeric.formatAmount

/**
 * スプリット決済完了表示画面
 */
class VelbeTorBottomSheetDialogFragment : BottomSheetDialogFragment() {

  /**
   * Despite its name this holds the navigation arguments, and every value shown comes from it.
   */
  val viewModel: VelbeTorBottomSheetDialogFragmentArgs by navArgs()

  val navigator: AppNavigator by inject()

  val analytics: Analytics by inject()

  override
  fun getTheme(): Int = R.style.BottomSheetDialogTheme

  override
  fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Swaps the default sheet dialog for CompleteBottomSheetDialog, built with this fragment and
    // the context.
    return CompleteBottomSheetDialog(
      this,
      requireContext(),
      3,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_split_complete, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The !! requires the inflated layout to be a data-binding layout; otherwise binding fails
    // here with an exception.
    val binding = DataBindingUtil.bind<BaseFormScreenBinding>(view)!!
    view.setupWindowInsets(targetView = binding.linearLayout)

    // レイアウト完了後に実行する
    binding.root.doOnLayout {
      // Runs after the first layout pass, or at once if the view has already been laid out, so the
      // sheet's content is measured before it expands.
      expandBottomSheet()
    }

    // Shown only when isDallaTecAvailable is false, which inverts what the flag name reads as.
    binding.appCompatButton2.isVisible = !viewModel.isDallaTecAvailable
    binding.appCompatButton.setOnSingleClickListener {
      dismiss()
    }
    // Unlike appCompatButton, which only closes the sheet, this button ends the whole activity.
    binding.appCompatButton3.setOnSingleClickListener {
      requireActivity().finish()
    }
    binding.appCompatButton2.setOnSingleClickListener {
      requireActivity().finish()
    }

    val torriVoModel = viewModel.torriVoModel
    binding.textView.text = torriVoModel.detail.claim
    val dateOfUse = torriVoModel.detail.dateOfUse.toLocalDate()
    binding.textView3.text =
      DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)).format(dateOfUse)
    // The enum's numeric count fills the format string, e.g. TwelveTimes passes 12.
    binding.textView2.text = getString(R.string.split_count_format, torriVoModel.count.times)
    binding.textView5.text = torriVoModel.detail.price.formatAmount()
    val paymentDate = torriVoModel.paymentInfo.paymentDate.toLocalDate()
    binding.textView4.text =
      DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)).format(paymentDate)
    binding.textView6.text = torriVoModel.paymentInfo.resMoney.formatAmount()
  }
}
