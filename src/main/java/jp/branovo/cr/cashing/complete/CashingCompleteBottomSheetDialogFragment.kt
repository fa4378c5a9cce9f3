/*
 * Shows the completed cashing amount in a bottom sheet that opens fully expanded and closes from
 * its single action button. The amount comes from the navigation arguments and is formatted with
 * formatAmount. Back presses are sent to the navigation controller, so the back stack stays in
 * step with the sheet.
 */
package jp.branovo.cr.cashing.complete

import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.cashing.args.CashingCompleteBottomSheetDialogFragmentArgs
import app.ui.binding.AbstractButtonRowBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import app.numeric.formatAmount

class CashingCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Despite its name, this is the whole generated args object; the amount is its requestAmount
     * field.
     */
    private val requestAmount by navArgs<CashingCompleteBottomSheetDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.Theme_Cr_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // An anonymous BottomSheetDialog subclass whose back press pops the navigation back stack
        // instead of running the dialog's default back handling.
        return object : BottomSheetDialog(context, theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@CashingCompleteBottomSheetDialogFragment.findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated by layout id and bound in onViewCreated, which is why the bind call there takes
        // the existing view.
        return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_cashing_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = AbstractButtonRowBinding.bind(view)
        // Window insets are applied to contentLayout.
        view.setupWindowInsets(targetView = binding.contentLayout)
        // レイアウト完了後に実行
        binding.root.doOnLayout { expandBottomSheet() }
        // The requested amount is shown as formatted by formatAmount.
        binding.infoText.text = requestAmount.requestAmount.formatAmount()
        // The action button only dismisses the sheet.
        binding.actionButton.setOnSingleClickListener { dismiss() }
    }
}
