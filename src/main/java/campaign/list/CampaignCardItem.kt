/*
 * Binds one campaign to a card view in a Groupie list. It loads the campaign image with an
 * ImageLoader taken lazily from the Koin root scope, fills the category, period and name views,
 * and routes card clicks through ClickHandler. The item id is the hash of the campaign id.
 * Unbinding cancels the image request before the base unbind runs.
 */
package campaign.list

import android.view.View
import app.addcard.finish.ClickHandler
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.campaign.model.CampaignModel
import app.campaign.model.Category
import app.databinding3.CardContentBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.dispose
import coil.load
import org.koin.core.component.KoinComponent

class CampaignCardItem(
    val campaign: CampaignModel,
    val onClickListener: OnClickCampaignListener,
) : BindableItem<CardContentBinding>(campaign.id.hashCode()), KoinComponent {
    /**
     * Resolved on first access under a lock, so concurrent first binds share one loader; the
     * provider is typed to return Any, hence the cast when loading.
     */
    private val imageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageLoaderProvider(this, null, null))
    override fun getLayout() = 2131493029

    override fun unbind(viewHolder: GroupieViewHolder<CardContentBinding>) {
        // Cancels any pending load so that a recycled view cannot later show this campaign's
        // image.
        viewHolder.binding.imageView.dispose()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: CardContentBinding, position: Int) {
        with(viewBinding) {
            imageView.load(campaign.imageUrl, imageLoader as ImageLoader)
            when (campaign.category) {
                // The installment category hides its label; others show it, with text only when a
                // label resource exists.
                Category.INSTALLMENT_T -> textCategory.visibility = View.GONE
                else -> {
                    textCategory.visibility = View.VISIBLE
                    textCategory.text = campaign.category.labelResId?.let { root.context.getString(it) } ?: ""
                }
            }
            dateView.text = campaign.period
            amountView.text = campaign.campaignName
            // Each bind sets a fresh listener, replacing the one left on a recycled card view.
            campaignCardview.setOnClickListener { (ClickHandler(this@CampaignCardItem, 16))(it) }
        }
    }

    override fun initializeViewBinding(view: View) = CardContentBinding.bind(view)

    override fun getBindingArgs(): Array<out Any> = arrayOf(campaign)
}
