/*
 * Error row for one card in a Groupie list, whose retry control calls the listener's onRetryClick.
 */
package campaign.list

import jp.branovo.cr.R
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding3.ErrorViewBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item

/**
 * The item id is the card id's hash, and isSameAs compares only ids. An error item and any other
 * item built from the same card id therefore count as the same item when the list is diffed.
 */
class CampaignErrorItem(
    cardId: String,
    val onClickCampaignListErrorListener: OnClickCampaignListErrorListener
) :
    BindableItem<ViewBinding>(cardId.hashCode()) {

    override fun getLayout(): Int = R.layout.item_campaign_list_error

    override fun isSameAs(other: Item<*>): Boolean {
        return id == other.id
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ErrorViewBinding
        viewBinding.errorView.setRetryOnClick {
            onClickCampaignListErrorListener.onRetryClick()
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ErrorViewBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(R.layout.item_campaign_list_error)
}
