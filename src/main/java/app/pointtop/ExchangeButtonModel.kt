/*
 * Binds the point-top exchange row as an ActionButtonBinding and wires its to_set_button to a
 * UiCallback made with this model and code 7, invoked with the clicked view.
 */
package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ActionButtonBinding
import app.cardaction.args.UiCallback
import app.ui.items.BindableItem
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal class ExchangeButtonModel(val onClickListener: AccountActivityHelper) : BindableItem<ViewBinding>(R.layout.item_point_top_exchange) {

    override fun getLayout(): Int = R.layout.item_point_top_exchange

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ActionButtonBinding
        viewBinding.to_set_button.setOnSingleClickListener { (UiCallback(this, 7))(it) }
    }

    override fun initializeViewBinding(view: View): ViewBinding = ActionButtonBinding.bind(view)

    /**
     * The constructor, getLayout and getBindingArgs all name the same item_point_top_exchange
     * layout, so a layout change must touch all three.
     */
    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_point_top_exchange)
}
