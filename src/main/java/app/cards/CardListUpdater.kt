/*
 * Binds the adapter to the recycler view, then replaces the adapter's list with one item per card
 * in the state, each item carrying the adapter's listener.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.RecyclerContainerBinding

// Shows the cards of the given state in the binding's recycler view.
public final class CardListUpdater(public val binding: RecyclerContainerBinding, public val adapter: CardItemAdapter) {
    public suspend fun update(value: BottomCardSelectViewState) {
        val listView: RecyclerView = this.binding.recyclerView
        // The adapter is reassigned on every update, so the view always shows this adapter.
        listView.adapter = this.adapter
        val values = value.cards
        val newAdapterItems = values.map { item ->
            CardListItem(item, this.adapter.listener)
        }
        this.adapter.submitList(newAdapterItems)
    }
}
