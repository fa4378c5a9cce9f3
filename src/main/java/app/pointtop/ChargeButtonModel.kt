/*
 * Binds the point-top charge row by wrapping its view as an IconButtonBinding. Both the button and
 * the icon then get single-click handlers built from this model.
 */
package app.pointtop

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding3.IconButtonBinding
import app.ui.items.BindableItem
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal class ChargeButtonModel(
    val onClickListener: AccountActivityHelper
) : BindableItem<ViewBinding>(
    R.layout.item_point_top_charge
) {
    override fun getLayout(): Int = R.layout.item_point_top_charge

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as IconButtonBinding
        // The button and the icon share PointTopInfoClickHandler and differ only in the code
        // passed with this model: 0 for the button and 1 for the icon. Either handler is invoked
        // with the clicked view.
        viewBinding.button.setOnSingleClickListener { (PointTopInfoClickHandler(this, 0))(it) }
        viewBinding.iconView.setOnSingleClickListener { (PointTopInfoClickHandler(this, 1))(it) }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return IconButtonBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_point_top_charge)
}
