/*
 * Groupie item for a static text layout, keyed by the hash of a card id. Binding sets nothing, and
 * two items count as the same whenever their ids are equal.
 */
package campaign.list

import android.view.View
import app.databinding3.TextLayoutBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item

class CardBannerItem(cardId: String) : BindableItem<TextLayoutBinding>(cardId.hashCode()) {
    override fun getLayout() = 2131493032

    override fun isSameAs(other: Item<*>) = id == other.id

    override fun bind(viewBinding: TextLayoutBinding, position: Int) {
        // Nothing to bind
    }

    override fun initializeViewBinding(view: View) = TextLayoutBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(2131493032)
}
