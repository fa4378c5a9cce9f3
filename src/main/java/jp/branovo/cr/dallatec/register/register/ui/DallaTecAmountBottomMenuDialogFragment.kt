/*
 * Shows a bottom sheet that lists every DallaTecAmountModel as an item, with the one passed in the
 * navigation arguments marked selected. The caller supplies a tag. A tap sends the chosen model
 * back as a fragment result under that tag and pops the sheet, while cancelling pops it without
 * any result. Items are ordered by AmountComparator before they reach the adapter.
 */
package jp.branovo.cr.dallatec.register.register.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.RecyclerListBinding
import jp.branovo.cr.R
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import rakupayregister.AmountComparator
import app.dallatec.register.DallaTecAmountBottomMenuDialogFragmentArgs
import app.dallatec.register.DallaTecAmountItem
import app.dallatec.register.AmountSelectListenerHolder
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class DallaTecAmountBottomMenuDialogFragment : BottomSheetDialogFragment() {

  internal val viewModel by navArgs<DallaTecAmountBottomMenuDialogFragmentArgs>()

  companion object;

  override fun getTheme(): Int {
    return 2132017427
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.bottom_menu_dialog_fragment_raku_pay_select_amount, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = RecyclerListBinding.bind(view)
    view.setupWindowInsets(targetView = binding.recyclerView)
    // A tapped item is returned under the tag the sheet was opened with (TAG_RAKU_PAY_REGISTER or
    // TAG_RAKU_PAY_CHANGE_AMOUNT, the keys the two screens listen on), and then the sheet is popped.
    val adapter = AmountSelectListenerHolder { model ->
      setFragmentResult(viewModel.tag, bundleOf(viewModel.tag to model))
      findNavController().popBackStack()
    }
    binding.recyclerView.adapter = adapter
    binding.root.doOnLayout { expandBottomSheet() }

    // 送られた値をここで選択している状態を追加
    val list = DallaTecAmountModel.values().sortedWith(AmountComparator())
      .map { DallaTecAmountItem(viewModel.dallaTecAmountModel == it, it, adapter.onDallaTecSelectAmountClickListener) }
    // An item is marked selected when it equals the argument. Enum values are distinct, so at most
    // one item is selected, and none is when the argument matches no value. Every item shares the
    // adapter's click listener.
    adapter.update(list)
  }

  override fun onCancel(dialog: DialogInterface) {
    // Cancelling pops the back stack without setting a fragment result, so no listener fires and
    // the caller's amount stays as it was.
    findNavController().popBackStack()
  }

}
