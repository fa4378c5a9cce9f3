/*
 * Completion bottom sheet for a gift exchange, using a fixed theme id and a
 * CompleteBottomSheetDialog. Once its root has been laid out, the sheet expands fully. Its action
 * button navigates to the exchanged-detail screen, forwarding its own giftDetailId and fromType
 * arguments unchanged.
 */
package jp.branovo.cr.gift.exchange.complete.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonPanelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.completesheet.CompleteBottomSheetDialog
import app.holders.MireRexExchangeCompleteBottomSheetDialogFragmentArgs
import androidx.core.view.doOnNextLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.holders.ActionCreditExpireDateInputToMireRexExchangedDetail
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexExchangeCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Parsed lazily from the arguments bundle, so a missing argument only fails when the button is
     * first clicked.
     */
    val args: MireRexExchangeCompleteBottomSheetDialogFragmentArgs by navArgs()

    override fun getTheme(): Int {
        return 2132017428
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompleteBottomSheetDialog(this, requireContext(), 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_dialog_fragment_digital_gift_exchange_complete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ButtonPanelBinding.bind(view)

        view.setupWindowInsets(targetView = binding.contentLayout)
        val root = binding.root
        // Run right away if the root is already laid out, otherwise after its next layout
        if (root.isLaidOut && !root.isLayoutRequested) {
            expandBottomSheet()
        } else {
            root.doOnNextLayout { expandBottomSheet() }
        }

        binding.actionButton.setOnSingleClickListener {
            // fromType is forwarded so the detail screen's navigateToSource can later return to
            // the original entry point.
            findNavController().navigate(ActionCreditExpireDateInputToMireRexExchangedDetail(args.giftDetailId, args.fromType))
        }
    }
}
