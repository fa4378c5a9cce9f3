/*
 * A list item that inflates the item_pup_eligible_stores layout and attaches a ClickHandler to its
 * single button. The click listener passed in is kept in a public field.
 */
package app.pup2

import jp.branovo.cr.R

import android.view.View
import app.brironix.ui.ClickHandler
import app.ui.binding3.AbstractSingleButtonBinding
import app.ui.items.BindableItem

class PupTopContentsModel(onPupContentsClickListener: ApplyAmountParam) : BindableItem<AbstractSingleButtonBinding>(R.layout.item_pup_eligible_stores) {

    val listener = onPupContentsClickListener

    override fun getLayout(): Int = R.layout.item_pup_eligible_stores

    override fun bind(viewBinding: AbstractSingleButtonBinding, position: Int) {
        with(viewBinding) {
            // Each bind creates a new handler built from this item and the code 7, so a recycled
            // view always gets a handler for the item that is currently bound to it.
            button.setOnClickListener(
                ClickHandler(
                    this@PupTopContentsModel,
                    7
                )
            )
        }
    }

    override fun initializeViewBinding(view: View): AbstractSingleButtonBinding = AbstractSingleButtonBinding.bind(view)

    /**
     * The binding arguments hold the same layout id that getLayout returns and the constructor
     * receives.
     */
    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_pup_eligible_stores)
}
