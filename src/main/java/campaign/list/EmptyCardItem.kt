/*
 * List item shown for a card whose campaign section has no campaigns, using the empty-campaign
 * layout.
 */
package campaign.list

import jp.branovo.cr.R
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding3.TextOnlyBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item

class EmptyCardItem(cardId: String) :
    BindableItem<ViewBinding>(cardId.hashCode()) {

    override fun getLayout(): Int = R.layout.item_campaign_list_empty

    override fun isSameAs(other: Item<*>): Boolean {
        return id == other.id
    }

    /**
     * No data is bound here. The cast only fails fast if the binding is not a TextOnlyBinding.
     */
    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as TextOnlyBinding
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return TextOnlyBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_campaign_list_empty)
}
