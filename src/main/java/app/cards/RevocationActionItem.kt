/*
 * Binds a row with one button and an optional caption. The button label comes from a string
 * resource, and an optional icon is drawn on the button's left. The caption shows the given
 * deadline string as is, and a click passes this item to the controller's revocation handler.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding3.ButtonTextBinding
import app.ui.items.BindableItem
import renewal.invoice.model.Applicability

/**
 * Both the item id and the binding args are the layout resource id, so every instance shares them,
 * whatever its status, deadline or button text.
 */
class RevocationActionItem(private val listener: InvoiceDetailController,
                           private val status: Applicability,
                           val deadline: String? = null,
                           private val buttonTextResId: Int,
                           private val iconResId: Int? = null) : BindableItem<ButtonTextBinding>(R.layout.item_app_de_split_revo) {
    override fun getLayout(): Int = R.layout.item_app_de_split_revo

    override fun bind(viewBinding: ButtonTextBinding, position: Int) {
        val context = viewBinding.root.context

        // The deadline view is shown only when a deadline is given; it is hidden first, so a
        // reused view does not keep showing an earlier deadline.
        viewBinding.captionText.isVisible = false
        deadline?.let {
            viewBinding.captionText.isVisible = true
            viewBinding.captionText.text = deadline
        }

        viewBinding.firstButton.apply {
            isVisible = true
            text = context.getString(buttonTextResId)
            setOnClickListener { listener.onRevocationClick(this@RevocationActionItem) }
            // A null iconResId passes null, which removes any left drawable set by an earlier
            // binding of a reused view.
            setCompoundDrawablesWithIntrinsicBounds(iconResId?.let { icon -> ContextCompat.getDrawable(context, icon) }, null, null, null)
        }
    }

    override fun initializeViewBinding(view: View): ButtonTextBinding = ButtonTextBinding.bind(view)

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_app_de_split_revo)
}
