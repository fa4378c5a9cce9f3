package campaign.list

import jp.branovo.cr.R
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding3.ErrorViewBinding
import app.ui.items.BindableItem
import clicks.ListItem

/**
 * Error row for one card. The id is the card id's hash, so it replaces that card's loading or
 * campaign row in diffing.
 */
class CampaignErrorItem(
    cardId: String,
    val onClickCampaignListErrorListener: CampaignErrorListener
) :
    BindableItem(cardId.hashCode()) {

    override fun getLayoutId(): Int = R.layout.error_view

    override fun isSameItem(other: ListItem): Boolean {
        return id == other.id
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        viewBinding as ErrorViewBinding
        // Retry is wired on every bind, so a recycled view always calls this item's listener.
        viewBinding.errorView.setRetryOnClick {
            onClickCampaignListErrorListener.onRetryClick()
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return ErrorViewBinding.bind(view)
    }

    override fun getLayoutKeys(): Array<Any> = arrayOf(R.layout.error_view)
}
