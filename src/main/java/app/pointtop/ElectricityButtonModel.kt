/*
 * Binds the point-top electricity row as a ButtonBinding. Its action button gets a single-click
 * handler that passes the view to a UiCallback made with this model and code 6.
 */
package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.ButtonBinding
import app.cardaction.args.UiCallback
import app.ui.items.BindableItem
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal class ElectricityButtonModel(
    val onClickListener: AccountActivityHelper
) : BindableItem<ViewBinding>(
    R.layout.item_point_top_electricity
) {
    override fun getLayout(): Int = R.layout.item_point_top_electricity

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // Relies on initializeViewBinding below having produced a ButtonBinding, and any other
        // binding makes this cast throw.
        viewBinding as ButtonBinding
        viewBinding.actionButton.setOnSingleClickListener { (UiCallback(this, 6))(it) }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ButtonBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_point_top_electricity)
}
