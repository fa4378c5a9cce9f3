/*
 * A list item that inflates item_no_transfer_account_layout, binds the view through
 * ButtonOnlyBinding and attaches a ClickHandler to its action button.
 */
package app.pup2

import jp.branovo.cr.R

import android.view.View
import app.brironix.ui.ClickHandler
import app.ui.binding3.ButtonOnlyBinding
import app.ui.items.BindableItem
import androidx.viewbinding.ViewBinding

class OnPupContentsClickItem(val listener: OnPupContentsClickListener) : BindableItem<ViewBinding>(R.layout.item_no_transfer_account_layout) {
    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The cast relies on initializeViewBinding below having produced this binding.
        val binding = viewBinding as ButtonOnlyBinding

        // A new handler, built from this item and the value 6, is created on every bind and
        // replaces any earlier listener on the button.
        var buttonListener = ClickHandler(this, 6)
        binding.actionButton.setOnClickListener(buttonListener)
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ButtonOnlyBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_no_transfer_account_layout

    // Values that identify this item's contents
    override fun getBindingArgs(): Array<out Any> = arrayOf(R.layout.item_no_transfer_account_layout)
}
