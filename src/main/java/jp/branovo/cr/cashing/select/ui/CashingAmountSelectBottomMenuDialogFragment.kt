/*
 * The sheet reads the remaining amount from the form's view model state once, builds one row per
 * whole 10,000 yen, and expands after its first layout. A pick writes the unit count into the
 * form's input_field_2 and pops the sheet. The form is found anew on each access and single()
 * requires exactly one CashingSelectFragment in the parent fragment manager.
 */
package jp.branovo.cr.cashing.select.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.numeric.formatAmount
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setupWindowInsets

/**
 * The cash advance's amount sheet (action_cashingSelect_to_amountSelect): a row per amount in the
 * form's unit of 10,000 yen, up to what the card can still borrow (the form's
 * CashingSelectModel.remainingCashing, the limit that CashingSelectViewState.isOverLimit checks).
 * A picked amount is written to the form's amount field, whose text changes the form's view model
 * collects, and the sheet closes.
 */
class CashingAmountSelectBottomMenuDialogFragment : BottomSheetDialogFragment() {

    /** The cash advance form under this sheet, among the nav host's fragments. */
    private val form: CashingSelectFragment
        get() = parentFragmentManager.fragments.filterIsInstance<CashingSelectFragment>().single()

    override fun getTheme() = R.style.Theme_App3_BottomSheetDialogMenu

    /**
     * Cancelling by back press or an outside tap pops the sheet, with nothing picked.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_menu_dialog_fragment_cashing_select_amount, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<RecyclerView>(R.id.recycler_view)
        view.setupWindowInsets(targetView = list)
        // A missing confirm model counts as zero, leaving the list empty.
        val remaining = form.cashingViewModel.state.value.cashingSelectConfirmModel?.remainingCashing ?: 0
        // Integer division drops the part below 10,000: 85,000 remaining gives rows 1 to 8, and
        // under 10,000 gives none.
        list.adapter = GroupieAdapter().apply { update((1..remaining / 10000).map { AmountItem(it) }) }
        // Waits for the first layout, when the sheet's height is known, before expanding.
        view.doOnLayout { expandBottomSheet() }
    }

    private fun pick(amount: Int) {
        // The field gets the unit count, not yen: 3 for 30,000 yen; requireView throws if the form
        // has no view.
        form.requireView().requireViewById<TextView>(R.id.input_field_2).text = amount.toString()
        findNavController().popBackStack()
    }

    /** One amount's row, worded in yen. */
    private inner class AmountItem(val amount: Int) : Item<GroupieViewHolder>(amount.toLong()) {
        override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)

        override fun getLayout() = R.layout.item_cashing_select_amount

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The row layout's root must itself be a TextView, or this cast throws
            // ClassCastException.
            val label = viewHolder.itemView as TextView
            // Example: amount 5 passes 50000 to formatAmount before the string resource wraps it.
            label.text = label.context.getString(R.string.cashing_select_amount_item, (amount * 10000).formatAmount())
            // Set on every bind, so a recycled row picks its new amount.
            label.setOnSingleClickListener { pick(amount) }
        }
    }
}
