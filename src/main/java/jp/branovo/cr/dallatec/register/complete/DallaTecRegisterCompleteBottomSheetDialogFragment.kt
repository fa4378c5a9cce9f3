/*
 * Shows a completion bottom sheet for DallaTec registration, with the chosen amount from the
 * navigation arguments in its message. The dialog comes from CompleteBottomSheetDialog, and the
 * layout is inflated in onCreateView. onViewCreated binds the layout, expands the sheet once it is
 * laid out, and wires the two buttons: the negative one pops the back stack and the positive one
 * dismisses.
 */
package jp.branovo.cr.dallatec.register.complete

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.completesheet.CompleteBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.TwoButtonCardBindingBase
import jp.branovo.cr.R
import app.common2.Analytics
import org.koin.android.ext.android.inject
import app.dallatec.completion.DallaTecRegisterCompleteBottomSheetDialogFragmentArgs
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class DallaTecRegisterCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

  /**
   * Despite its name, viewModel holds this sheet's navigation arguments; its dallaTecAmountModel
   * supplies the amount shown in the message.
   */
  val viewModel by navArgs<DallaTecRegisterCompleteBottomSheetDialogFragmentArgs>()
  internal val paymentViewModel by inject<Analytics>()

  companion object;

  override fun getTheme(): Int {
    return 2132017428
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return CompleteBottomSheetDialog(this, requireContext(), 7)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_raku_pay_register_complete, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The binding gives buttonRow, negativeButton, positiveButton and messageText. For example,
    // amount B carries "10000", which becomes 10000 before formatAmount builds the message.
    val binding = TwoButtonCardBindingBase.bind(view)
    view.setupWindowInsets(targetView = binding.buttonRow)

    // Expansion waits for doOnLayout, so it runs only after the root has been measured and placed.
    binding.root.doOnLayout { expandBottomSheet() }
    // The negative button leaves by popping the navigation back stack, while the positive button
    // below calls dismiss(). Both use setOnSingleClickListener.
    binding.negativeButton.setOnSingleClickListener { findNavController().popBackStack() }

    // 金額をセット
    binding.messageText.text = viewModel.dallaTecAmountModel.value.toInt().formatAmount()
    // The amount value is a digit string, so toInt() only succeeds because every
    // DallaTecAmountModel value parses as an Int.
    binding.positiveButton.setOnSingleClickListener { dismiss() }
  }

}
