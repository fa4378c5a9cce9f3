/*
 * Shows the user's cards in a transparent bottom sheet. Tapping one makes it the default through
 * the view model, closes the sheet and posts an empty fragment result under the tag from the
 * navigation arguments. The card list comes from the view model's state flow and is collected only
 * while the view is at least STARTED.
 */
package jp.branovo.cr.top.details.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.navigation.fragment.findNavController
import app.databinding3.RecyclerContainerBinding
import app.cards.BottomCardSelectDialogFragmentArgs
import app.cards.BottomCardSelectViewModel
import details.CardSelectAdapter
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class BottomCardSelectDialogFragment : BottomSheetDialogFragment() {
    val args: BottomCardSelectDialogFragmentArgs by navArgs()

    val viewModel: BottomCardSelectViewModel by viewModel()

    /**
     * Dismissing by back or by tapping outside also pops the back stack, so the navigation entry
     * does not outlive the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_MUFG_Base_TransparentBottomSheetDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerContainerBinding.inflate(inflater, container, false)
        val root = binding.root

        // Runs once, after the root's first layout, so the sheet is expanded at its measured size.
        root.doOnLayout {
            expandBottomSheet()
        }

        root.setupWindowInsets(targetView = binding.recyclerView)

        val adapter = CardSelectAdapter { card ->
            viewModel.setDefaultCard(card.cardId)
            // The sheet closes and tells its opener, under the tag it was opened with, that the
            // card changed.
            findNavController().popBackStack()
            // The bundle is empty, so the result carries only the fact that a card was picked.
            setFragmentResult(args.tag, bundleOf())
        }

        val uiState = viewModel.stateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission hands the full card list to the adapter. Collection stops below
                // STARTED and restarts with the current state.
                uiState.collect { cards ->
                    binding.recyclerView.adapter = adapter
                    adapter.submitList(cards.cards)
                }
            }
        }

        return root
    }
}
