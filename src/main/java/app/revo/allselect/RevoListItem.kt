/*
 * Renders one ObtaRoDetailsModel as a three-text list row. The first text is the date of use,
 * formatted as year and month with a pattern taken from string resources. The second is the claim,
 * and the third is the price passed through formatAmount.
 */
package app.revo.allselect

import app.numeric.formatAmount
import jp.branovo.cr.R
import android.view.View
import app.ui.items.BindableItem
import app.ui.binding.TripleTextBinding
import java.time.format.DateTimeFormatter
import app.revo.models.ObtaRoDetailsModel
import jp.branovo.cr.core.utils.toLocalDate

/**
 * The stable item id is the model's hashCode widened to Long, so equal models share an id, and so
 * do distinct models whose hashes collide.
 */
class RevoListItem(val revo: ObtaRoDetailsModel) : BindableItem<TripleTextBinding>(revo.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.item_revo_all_select_change_statement

    override fun bind(viewBinding: TripleTextBinding, position: Int) {
        viewBinding.apply {
            secondTextView.text = revo.claim
            // The pattern is read through the row's context on each bind, so the year-month format
            // is controlled by the resource.
            firstTextView.text =
                revo.dateOfUse.toLocalDate().format(
                    DateTimeFormatter.ofPattern(root.context.getString(R.string.common_format_year_month))
                )
            thirdTextView.text = revo.price.formatAmount()
        }
    }

    override fun initializeViewBinding(view: View): TripleTextBinding = TripleTextBinding.bind(view)

    // the model is the item's content for diffing
    override fun getBindingArgs(): Array<out Any> = arrayOf(revo)
}
