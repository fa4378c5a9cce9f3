/*
 * Shows cards as rows through ListAdapter, which diffs each submitted list with DiffCallback and
 * rebinds only the rows that changed. onCreateViewHolder inflates a row, and ViewHolder finds its
 * three views once. onBindViewHolder fills the name, shows the end icon only for a selected card
 * and sets the tap to pass that row's card to onCardClick.
 */
package details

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
import jp.branovo.cr.core.utils.setOnSingleClickListener
import renewal.invoice.model.BottomCardSelectDialogModel

/**
 * The cards of the card selection sheet (BottomCardSelectDialogFragment): one card_item row per
 * card with its name, the end icon shown on the selected card; a tap hands the row's card to
 * onCardClick.
 */
class CardSelectAdapter(
    private val onCardClick: (BottomCardSelectDialogModel) -> Unit
) : ListAdapter<BottomCardSelectDialogModel, CardSelectAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Found once per holder so binding never searches the row again; requireViewById throws if
         * the row layout lacks an id.
         */
        val container: View = ViewCompat.requireViewById(view, R.id.container)
        val textCardName: TextView = ViewCompat.requireViewById(view, R.id.text_card_name)
        val imageIconEnd: ImageView = ViewCompat.requireViewById(view, R.id.image_icon_end)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = getItem(position)
        holder.textCardName.text = card.cardName
        // GONE rather than INVISIBLE, so an unselected row keeps no space for the icon.
        holder.imageIconEnd.visibility = if (card.isSelected) View.VISIBLE else View.GONE
        // Set again on every bind, so a recycled holder calls back with its current card, not one
        // it showed before.
        holder.container.setOnSingleClickListener { onCardClick(card) }
    }

    /** Rows are the same card when their ids match; a change of name or selection rebinds. */
    private object DiffCallback : DiffUtil.ItemCallback<BottomCardSelectDialogModel>() {
        override fun areItemsTheSame(oldItem: BottomCardSelectDialogModel, newItem: BottomCardSelectDialogModel) =
            oldItem.cardId == newItem.cardId

        /**
         * When ids match but this is false, the row is rebound in place instead of removed and
         * inserted.
         */
        override fun areContentsTheSame(oldItem: BottomCardSelectDialogModel, newItem: BottomCardSelectDialogModel) =
            oldItem == newItem
    }
}
