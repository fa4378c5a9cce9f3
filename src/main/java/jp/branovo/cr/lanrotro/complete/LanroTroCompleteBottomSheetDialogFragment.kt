/*
 * Shows a bottom sheet that reports the requested amount from the navigation arguments and leaves
 * the screen through one fixed navigation action. onCreateDialog supplies a
 * CompleteBottomSheetDialog and onCreateView inflates the sheet layout. onViewCreated binds that
 * layout, applies window insets to the content layout, expands the sheet once the root has been
 * laid out, and connects the action button.
 */
package jp.branovo.cr.lanrotro.complete

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import app.ui.binding.AbstractActionRowBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.defaults.LanroTroCompleteBottomSheetDialogFragmentArgs
import app.ui.completesheet.CompleteBottomSheetDialog
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

/**
 * カードローンお借入れ申込完了画面（BottomSheetDialogFragment）
 */
internal class LanroTroCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The navigation arguments are read through this property even though it is named viewModel;
     * the requested amount comes from here.
     */
    private val viewModel: LanroTroCompleteBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Returns a fixed style resource id, which DialogFragment uses as the theme when it builds the
     * dialog.
     */
    override fun getTheme(): Int = 2132017428

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Hands this fragment, its context and a fixed integer to CompleteBottomSheetDialog, which
        // replaces the default bottom sheet dialog.
        return CompleteBottomSheetDialog(
            this,
            requireContext(),
            2
        )
    }

    /**
     * attachToRoot is false because the dialog framework attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        2131492901,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = AbstractActionRowBinding.bind(view)
        // Insets are applied to contentLayout, not the root, so only the content is padded.
        view.setupWindowInsets(targetView = binding.contentLayout)
        // レイアウト確定後にボトムシートの表示を調整する
        binding.root.doOnLayout {
            // Expansion waits for doOnLayout so that the sheet's measured height is known first.
            // doOnLayout runs at once if the view is already laid out.
            expandBottomSheet()
        }
        // The requested amount is formatted before display, so the raw argument is never shown
        // directly.
        binding.infoText.text = viewModel.requestAmount.formatAmount()
        // ActionOnlyNavDirections carries only an action id, so no arguments reach the
        // destination.
        binding.actionButton.setOnSingleClickListener {
            findNavController().navigate(ActionOnlyNavDirections(2131296373))
        }
    }

}
