package campaign.list

import android.view.View
import app.databinding3.LoadingViewBinding
import app.ui.items.BindableItem
import clicks.ListItem

/**
 * The id comes from the card id hash, so two items with the same card id count as the same item.
 */
class CardIdItem(cardId: String) : BindableItem<LoadingViewBinding>(cardId.hashCode()) {
    override fun getLayoutId() = 2131493028

    override fun isSameItem(other: ListItem) = id == other.id

    override fun bindView(viewBinding: LoadingViewBinding, position: Int) {
        // Nothing to bind
    }

    override fun createBinding(view: View) = LoadingViewBinding.bind(view)

    /**
     * Contents are only the layout id, so every instance compares as having equal contents.
     */
    override fun contents(): Array<out Any> = arrayOf(2131493028)
}
