package jp.branovo.cr.information.ui

import informationbinding.BottomMenuSelectCardBinding
import app.info.ui.CreditCardItem
import app.passcode.ContentHolder
import app.info.ui.CardSelectBottomMenuDialogFragmentArgs

import app.errordialog.CardSelectListener

import navigation.findNavigator

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment


import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class CardSelectBottomMenuDialogFragment : BottomSheetDialogFragment() {

    val args by navArgs<CardSelectBottomMenuDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.BottomMenu_Transparent

    /**
     * Cancelling by outside tap or back also pops the navigation entry, so the back stack matches
     * what is shown.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavigator().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_menu_select_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = BottomMenuSelectCardBinding.bind(view)
        val holder = ContentHolder(CardSelectListener(this, 11))
        view.setupWindowInsets(targetView = binding.recyclerView)
        binding.recyclerView.adapter = holder

        // Run after the first layout, when the sheet has its measured size.
        binding.root.doOnLayout { expandBottomSheet() }
        // Every card starts unselected and shares the holder's click listener.
        holder.submitList(
            args.creditCards.toList().map { card ->
                CreditCardItem(false, card, holder.onClickCardListener)
            },
        )
    }

    companion object
}
