package campaign.list

import jp.branovo.cr.R
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding3.TextOnlyBinding
import app.ui.items.BindableItem
import clicks.ListItem

/**
 * Placeholder row for a card with no campaigns. Its id is the card id's hash, so items for equal
 * card ids share one identity.
 */
class EmptyCardItem(cardId: String) :
    BindableItem(cardId.hashCode()) {

    override fun getLayoutId(): Int = R.layout.text_only

    override fun isSameItem(other: ListItem): Boolean {
        return id == other.id
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        // Binds nothing. The cast only checks that the binding is a TextOnlyBinding and throws
        // otherwise.
        viewBinding as TextOnlyBinding
    }

    override fun createBinding(view: View): ViewBinding {
        return TextOnlyBinding.bind(view)
    }

    override fun getLayoutKeys(): Array<Any> = arrayOf(R.layout.text_only)
}
