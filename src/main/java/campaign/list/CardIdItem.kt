/*
 * Groupie item for a static loading layout, keyed by the hash of a card id. Binding sets nothing,
 * and two items count as the same whenever their ids are equal.
 */
package campaign.list

import android.view.View
import app.databinding3.LoadingViewBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item

class CardIdItem(cardId: String) : BindableItem<LoadingViewBinding>(cardId.hashCode()) {
    override fun getLayout() = 2131493028

    override fun isSameAs(other: Item<*>) = id == other.id

    override fun bind(viewBinding: LoadingViewBinding, position: Int) {
        // Nothing to bind
    }

    override fun initializeViewBinding(view: View) = LoadingViewBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(2131493028)
}
