/*
 * Binds one breakdown entry to a two-text row, putting its display name in the first text view and
 * its value in the second.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.databinding3.TextPairBinding
import app.ui.items.BindableItem
import renewal.invoice.model.BreakDownModel

/**
 * The item id is the model's hashCode, so equal models get equal ids.
 */
class BreakdownItem(private val breakdownModel: BreakDownModel) : BindableItem<TextPairBinding>(breakdownModel.hashCode()) {

    override fun getLayout(): Int = R.layout.item_payment

    override fun bind(viewBinding: TextPairBinding, position: Int) {
        viewBinding.apply {

            this.firstText.text = breakdownModel.displayName
            this.secondText.text = breakdownModel.value
            this.executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): TextPairBinding = TextPairBinding.bind(view)

    override fun getBindingArgs(): Array<Any?> = arrayOf(breakdownModel)
}
