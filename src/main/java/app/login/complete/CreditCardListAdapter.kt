/*
 * Shows login card summaries in a RecyclerView, with each row drawn as a card front. Callers
 * submit lists through the public differ, which diffs them in the background with
 * CreditCardDiffCallback and pushes the resulting inserts, removals and changes to this adapter.
 * Item count and binding both read differ.currentList, so they stay in step.
 */
package app.login.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardFrontBinding
import app.switchmap.CardBrandMapper
import jp.branovo.cr.login.common.model.LoginCreditCardSummaryModel
import renewal.RenewalCreditCardSummaryEntity

/**
 * Lists login credit cards using an async differ; the displayed list is differ.currentList.
 */
class CreditCardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned once in init, and callers hand new lists to it through submitList; the adapter
     * keeps no list of its own.
     */
    val differ: AsyncListDiffer<LoginCreditCardSummaryModel>

    init {
        val differCallback = CreditCardDiffCallback()
        // As in ListAdapter, the differ reports list changes to this adapter's (empty) list
        // listener.
        val listener = AsyncListDiffer.ListListener<LoginCreditCardSummaryModel> { _, _ -> }
        // AdapterListUpdateCallback forwards each computed change to this adapter's notifyItem
        // calls, so only the affected rows are updated rather than the whole list.
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(differCallback).build())
        differ.addListListener(listener)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<CardFrontBinding>(layoutInflater, 2131493031, parent, false)
        return CreditCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position must lie within differ.currentList; getItemCount reads the same list.
        val item = differ.currentList[position]
        // The cast holds because onCreateViewHolder only returns CreditCardViewHolder.
        with(holder as CreditCardViewHolder) {
            // The login model is copied field by field into the entity the card view takes, with
            // the brand converted through CardBrandMapper.
            binding.cardFrontView.setupSimpleCard(
                RenewalCreditCardSummaryEntity(
                    id = item.cardId,
                    authId = item.authId,
                    nicosBrand = item.nicosBrand,
                    name = item.name,
                    maskedNumber = item.maskedNumber,
                    isVisible = item.isVisible,
                    isAvailable = item.isAvailable,
                    cardBrand = CardBrandMapper.map(item.cardBrand)
                )
            )
            // Applies the new values now, so a recycled row does not briefly show the previous
            // card.
            binding.executePendingBindings()
        }
    }
}
