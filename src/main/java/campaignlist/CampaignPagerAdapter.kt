/*
 * Shows the campaign list as pages, one for each PagerItemViewState, and each page holds a
 * vertical RecyclerView of that card's campaigns. The outer ListAdapter diffs pages by card id and
 * then by equality. Each bind gives the page's inner list a new CampaignAdapter over that page's
 * campaigns. A tap on a campaign row goes through onClick, which picks one of the three
 * constructor callbacks.
 */
package campaignlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.campaign.model.CampaignLinkType
import app.campaign.model.CampaignModel
import app.cardlist.PagerItemViewState
import app.databinding3.CardContentBinding
import app.databinding3.RecyclerLayoutBinding
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The campaign list's pager: one page a card, listing the card's campaigns. A tapped campaign goes
 * by its link type: a seamless link to [onEntryClick], an outer site to [onDetailClick], any other
 * to [onCampaignClick].
 */
class CampaignPagerAdapter(
    private val onCampaignClick: (CampaignModel) -> Unit,
    private val onEntryClick: (CampaignModel) -> Unit,
    private val onDetailClick: (CampaignModel) -> Unit,
) : ListAdapter<PagerItemViewState, CampaignPagerAdapter.PageHolder>(PageDiff) {

    class PageHolder(val binding: RecyclerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_campaigns, parent, false)
        val binding = RecyclerLayoutBinding.bind(view)
        /**
         * The layout manager is set once per holder here, not on each bind, because a recycled
         * page keeps it.
         */
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A new inner adapter on each bind replaces any earlier one, so a recycled page never
        // shows another card's campaigns; its rows are rebuilt, not diffed.
        holder.binding.recyclerView.adapter = CampaignAdapter(getItem(position).campaignModels)
    }

    /**
     * Example: a SEAMLESS campaign goes to onEntryClick and an OUTER_SITE campaign to
     * onDetailClick; every other link type falls to onCampaignClick.
     */
    private fun onClick(campaign: CampaignModel) = when (campaign.linkType) {
        CampaignLinkType.SEAMLESS -> onEntryClick(campaign)
        CampaignLinkType.OUTER_SITE -> onDetailClick(campaign)
        else -> onCampaignClick(campaign)
    }

    /**
     * It is inner, so its rows can call the outer adapter's onClick and, through it, the
     * callbacks.
     */
    private inner class CampaignAdapter(private val campaigns: List<CampaignModel>) :
        RecyclerView.Adapter<CampaignAdapter.CampaignHolder>() {

        inner class CampaignHolder(val binding: CardContentBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = campaigns.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_campaign_view, parent, false)
            return CampaignHolder(CardContentBinding.bind(view))
        }

        override fun onBindViewHolder(holder: CampaignHolder, position: Int) {
            val campaign = campaigns[position]
            with(holder.binding) {
                titleView.text = campaign.campaignName
                dateView.text = campaign.period
                // The lambda captures the campaign at this position when the row is bound.
                cardView.setOnSingleClickListener { onClick(campaign) }
            }
        }
    }

    private object PageDiff : DiffUtil.ItemCallback<PagerItemViewState>() {
        /**
         * The same card id counts as the same page, so a changed campaign list rebinds that page
         * in place instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: PagerItemViewState, newItem: PagerItemViewState) =
            oldItem.cardId == newItem.cardId

        /**
         * Uses PagerItemViewState's equals to decide whether a page must be rebound.
         */
        override fun areContentsTheSame(oldItem: PagerItemViewState, newItem: PagerItemViewState) =
            oldItem == newItem
    }
}
