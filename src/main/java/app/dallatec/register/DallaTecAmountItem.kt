/*
 * Groupie row for one selectable amount: it shows the formatted amount, puts the selected drawable
 * at the end of the chosen row, and calls the listener with its model when tapped. When only the
 * selection differs between the old and new item, getChangePayload hands a SelectionPayload to the
 * partial bind. That bind changes only the drawable and leaves the text and click handler as they
 * are.
 */
package app.dallatec.register

import app.numeric.formatAmount
import jp.branovo.cr.R
import app.ui.binding.SingleLabelBinding
import app.ui.items.BindableItem
import android.view.View
import com.xwray.groupie.Item
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

/**
 * The row id is model.value's hashCode, so amounts with equal values get the same id.
 */
class DallaTecAmountItem(
    val selected: Boolean,
    val model: DallaTecAmountModel,
    private val onDallaTecSelectAmountClickListener: OnDallaTecSelectAmountClickListener,
) : BindableItem<SingleLabelBinding>(model.value.hashCode().toLong()) {
    /** The item's listener under the name the sheet's click handler reads. */
    val onAmountClickListener: OnDallaTecSelectAmountClickListener get() = onDallaTecSelectAmountClickListener

    override fun bind(viewBinding: SingleLabelBinding, position: Int) {
        with(viewBinding) {
            root.apply {
                val text = context.getString(
                    R.string.dallatec_amount_item_text, model.value.toInt().formatAmount())
                labelView.text = text
                setOnClickListener { onDallaTecSelectAmountClickListener(model) }
                labelView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (selected) R.drawable.ic_drawblae_selected else 0, 0)
            }
        }
    }

    override fun bind(viewBinding: SingleLabelBinding, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full bind; payloads of any other type are ignored.
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    is SelectionPayload -> {
                        viewBinding.labelView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, if (payload.selected) R.drawable.ic_drawblae_selected else 0, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getChangePayload(newItem: Item<*>): Any? = if (newItem is DallaTecAmountItem && selected != newItem.selected
    ) { SelectionPayload(newItem.selected) } else { null }
    override fun getLayout() = R.layout.item_raku_pay_change_amount

    override fun initializeViewBinding(view: View) = SingleLabelBinding.bind(view)
    override fun getBindingArgs(): Array<Any> {
        return arrayOf(model, selected)
    }
}
