package jp.branovo.cr.gift.exchange.complete.ui

import actions.IndexedAction
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonPanelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.completesheet.CompleteBottomSheetDialog
import giftcomplete.CompleteArgumentsProvider
import app.holders.MireRexExchangeCompleteBottomSheetDialogFragmentArgs
import giftcomplete.SheetLayoutChangeListener
import jp.branovo.cr.R
import navigation.ArgsLazy
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

/**
 * Bottom sheet shown once a gift exchange completes, with a button that leads on to the exchanged
 * gift's details.
 */
class MireRexExchangeCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val viewModel by ArgsLazy(MireRexExchangeCompleteBottomSheetDialogFragmentArgs::class, CompleteArgumentsProvider(this))

    override fun getTheme(): Int {
        return 2132017428
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built here rather than by the default, so the sheet gets the custom
        // behaviour of CompleteBottomSheetDialog.
        return CompleteBottomSheetDialog(this, requireContext(), 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.button_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ButtonPanelBinding.bind(view)

        view.setupWindowInsets(targetView = binding.buttonPanelLayout)
        val root = binding.root
        // Run right away if the root is already laid out, otherwise after its next layout
        if (root.isLaidOut && !root.isLayoutRequested) {
            expandBottomSheet()
        } else {
            root.addOnLayoutChangeListener(SheetLayoutChangeListener(this))
        }

        // The details button is wired after the layout handling, so a tap cannot arrive before the
        // view setup above is done.
        binding.buttonToDetails.setOnClickListener { (IndexedAction(this, 8))(it) }
    }
}
