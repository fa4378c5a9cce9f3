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
import io.ktor.utils.io.W
import io.ktor.utils.io.Z
import io.ktor.utils.io.n
import jp.branovo.cr.R

class CashingCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The args object wraps the amount; the value shown is its requestAmount field.
     */
    private val requestAmount by navArgs<CashingCompleteBottomSheetDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.Theme_Cr_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // A custom dialog is created so that Back goes through the navigation controller, keeping
        // the back stack in step with the dialog instead of only cancelling it.
        return object : BottomSheetDialog(context) {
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
        return inflater.inflate(R.layout.fragment_cashing_complete_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = AbstractButtonRowBinding.bind(view)
        view.Z(targetView = binding.layoutContent)
        // レイアウト完了後に実行
        binding.root.doOnLayout { W() }
        binding.amount.text = requestAmount.requestAmount.n()
        // The home button just dismisses the sheet.
        binding.buttonHome.setOnSingleClickListener { dismiss() }
    }
}
