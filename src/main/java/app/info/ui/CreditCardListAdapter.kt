/*
 * RecyclerView adapter for the card select sheet. Rows are CreditCardItem values submitted through
 * ListAdapter, which diffs them on a background thread using DiffCallback and rebinds only the
 * rows that changed. Each row shows the card's name, and shows the end icon only for the selected
 * card. A click calls the listener stored in that row's own item.
 */
package app.info.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.utils.setOnSingleClickListener

/**
 * The cards of the information list's card select sheet (CardSelectBottomMenuDialogFragment): one
 * card_item row per card with its name, the end icon on the selected card; a tap hands the row's
 * card to the row's listener.
 */
class CreditCardListAdapter(
    val onClickCardListener: (CreditCard) -> Unit,
) : ListAdapter<CreditCardItem, CreditCardListAdapter.ViewHolder>(DiffCallback) {

    /**
     * Looks the three views up once, when the holder is created; requireViewById throws if
     * card_item lacks any of these ids.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = ViewCompat.requireViewById(view, R.id.container)
        val textCardName: TextView = ViewCompat.requireViewById(view, R.id.text_card_name)
        val imageIconEnd: ImageView = ViewCompat.requireViewById(view, R.id.image_icon_end)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.textCardName.text = item.creditCard.cardName
        // GONE rather than INVISIBLE, so the icon takes up no space on unselected rows.
        holder.imageIconEnd.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled row always calls the item that is
        // currently bound to it.
        holder.container.setOnSingleClickListener { item.onClickCardListener(item.creditCard) }
    }

    /** Rows are the same card when their ids match. */
    private object DiffCallback : DiffUtil.ItemCallback<CreditCardItem>() {
        /**
         * Identity is by cardId, so a card whose selection or details change is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: CreditCardItem, newItem: CreditCardItem) =
            oldItem.creditCard.cardId == newItem.creditCard.cardId

        /**
         * The listener is left out of the comparison, so a change of listener alone never rebinds
         * a row.
         */
        override fun areContentsTheSame(oldItem: CreditCardItem, newItem: CreditCardItem) =
            oldItem.isSelected == newItem.isSelected && oldItem.creditCard == newItem.creditCard
    }
}
