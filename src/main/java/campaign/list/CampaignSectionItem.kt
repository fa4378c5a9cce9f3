/*
 * Shows one card's campaigns as a nested list. Each bind fills a new inner adapter with one card
 * item per campaign, restores the stored position and offset, and installs a listener that writes
 * later scroll positions back to the view model. Attaching launches a task with the campaigns on
 * the fragment's view lifecycle scope.
 */
package campaign.list

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.viewbinding.GroupieViewHolder
import app.campaign.model.CampaignModel
import app.databinding3.RecyclerLayoutBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class CampaignSectionItem(
    val cardId: String,
    val campaigns: List<CampaignModel>,
    val onClickListener: OnClickCampaignListener,
    val onScrollListener: OnScrollCampaignListListener,
    val scrollPosition: Int,
    val scrollOffset: Int,
) : BindableItem<RecyclerLayoutBinding>(cardId.hashCode()), KoinComponent {
    override fun getLayout() = 2131493030

    /**
     * Sections match whenever their ids match, that is, whenever their card ids hash alike,
     * whatever their campaigns.
     */
    override fun isSameAs(other: Item<*>) = id == other.id

    override fun bind(viewBinding: RecyclerLayoutBinding, position: Int) {
        with(viewBinding) {
            // A new adapter on every bind keeps a recycled section view from showing the previous
            // section's cards.
            val cardListAdapter = CampaignListAdapter(onClickListener)
            recyclerView.adapter = cardListAdapter
            cardListAdapter.update(
                campaigns.map {
                    CampaignCardItem(it, cardListAdapter.onClickListener)
                },
            )
            // Assumes the layout already gave the recycler a LinearLayoutManager, and throws
            // otherwise.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // 表示位置を復元
            linearLayoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
            recyclerView.setOnScrollChangeListener(CampaignListScrollListener(this, this@CampaignSectionItem, linearLayoutManager))
        }
    }

    override fun initializeViewBinding(view: View) = RecyclerLayoutBinding.bind(view)

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<RecyclerLayoutBinding>) {
        // The scroll listener must be a DisplayTransactionTypeList, since its fragment supplies
        // the scope; the launched task is cancelled when that view lifecycle is destroyed.
        val listener = onScrollListener as DisplayTransactionTypeList
        val campaignList = campaigns
        val fragment = listener.fragment
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = CampaignListAttachTask(campaignList, fragment, null))
    }

    override fun getBindingArgs(): Array<out Any> = arrayOf(campaigns)
}
