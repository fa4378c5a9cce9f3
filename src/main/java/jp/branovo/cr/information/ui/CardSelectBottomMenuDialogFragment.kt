/*
 * Lists the credit cards from the navigation arguments in a bottom sheet and returns the chosen
 * one as a fragment result. The adapter is given onCardSelected as its callback, and every row
 * starts unselected. The result key comes from args.tag, so the caller that opened the sheet
 * decides which listener receives it.
 */
package jp.branovo.cr.information.ui

import app.databinding2.BaseLinearRecyclerBinding as BottomMenuSelectCardBinding
import app.info.ui.CreditCardItem
import app.info.ui.CreditCardListAdapter
import app.info.ui.CardSelectBottomMenuDialogFragmentArgs

import jp.branovo.cr.core.parcelable.CreditCard

import androidx.navigation.fragment.findNavController

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment


import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class CardSelectBottomMenuDialogFragment : BottomSheetDialogFragment() {

    val args by navArgs<CardSelectBottomMenuDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.BottomMenu_Transparent

    /**
     * A cancel by back press or touch outside also leaves this destination, but it sets no result,
     * so the caller gets nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_menu_dialog_fragment_information_select_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BottomMenuSelectCardBinding.bind(view)
        val holder = CreditCardListAdapter(::onCardSelected)
        view.setupWindowInsets(targetView = binding.recyclerView)
        binding.recyclerView.adapter = holder

        // Expanding waits for the first layout so the sheet has a measured height to expand to.
        binding.root.doOnLayout { expandBottomSheet() }
        holder.submitList(
            args.creditCards.toList().map { card ->
                CreditCardItem(false, card, holder.onClickCardListener)
            },
        )
    }

    /** The chosen card goes back to the list under the sheet's tag, and the sheet closes. */
    private fun onCardSelected(card: CreditCard) {
        // The card is stored under the key BUNDLE_KEY_CARD_SELECT_MODEL, and the receiving
        // listener must read that same key.
        setFragmentResult(args.tag, bundleOf("BUNDLE_KEY_CARD_SELECT_MODEL" to card))
        findNavController().navigateUp()
    }

    companion object
}
