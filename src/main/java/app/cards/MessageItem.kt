/*
 * A list row that shows one string resource as its label, using the details header layout, and
 * looks the text up from the view's context when it is bound.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import androidx.annotation.StringRes
import app.databinding3.LabelBinding
import app.ui.items.BindableItem

class MessageItem(
    @Suppress("UNUSED_PARAMETER") adapter: StatementListAdapter,
    @StringRes private val messageResId: Int,
) : BindableItem<LabelBinding>(messageResId) {
    override fun getLayout() = R.layout.item_details_header
    override fun initializeViewBinding(view: View) = LabelBinding.bind(view)

    override fun bind(viewBinding: LabelBinding, position: Int) {
        viewBinding.label.text = viewBinding.root.context.getString(messageResId)
        viewBinding.executePendingBindings()
    }

    /**
     * The resource id is the only binding argument, so rows are equal here when they show the same
     * message.
     */
    override fun getBindingArgs() = arrayOf(messageResId)
}
