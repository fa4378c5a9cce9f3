/*
 * Rows arrive through ListAdapter.submitList. RowDiff decides which rows changed, and
 * getItemViewType returns a layout id that onCreateViewHolder inflates directly. onBindViewHolder
 * fills card rows and sets the tap on every row.
 */
package galvarex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.state.GalvaRexViewState.Row
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener
import ui.binding.TwoLineItemBinding

/**
 * The GalvaRex screen's list: a card row shows the card's name and masked number, a brand's add
 * row its layout; a tap on either hands the row to [onClick].
 */
class GalvaRexAdapter(private val onClick: (Row) -> Unit) :
    ListAdapter<Row, GalvaRexAdapter.RowHolder>(RowDiff) {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The view type is the layout id itself, so the two kinds never collide; because the when is
     * an expression, a new Row kind must be added here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Row.Card -> R.layout.item_select_brand_card
        is Row.Add -> R.layout.item_select_brand_add
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = getItem(position)
        // Add rows have nothing to fill, so their layout shows as inflated.
        if (row is Row.Card) {
            val binding = TwoLineItemBinding.bind(holder.itemView)
            binding.firstText.text = row.model.name
            binding.secondText.text = row.model.maskedNumber
        }
        // The listener is set on every bind, so a recycled view reports its current row, not the
        // one it showed before.
        holder.itemView.setOnSingleClickListener { onClick(row) }
    }

    private object RowDiff : DiffUtil.ItemCallback<Row>() {
        override fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean = when {
            // Cards match by cardId, so a renamed card updates in place; Add rows and mixed pairs
            // fall back to equality.
            oldItem is Row.Card && newItem is Row.Card -> oldItem.model.cardId == newItem.model.cardId
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean = oldItem == newItem
    }
}
