package app.card.ui

import clicks.ItemListBase

/**
 * Holds the card click listener that the item click handlers call.
 */
class CardItemViewHolder(
    val onCardClickListener: OnCardClickListener
) : ItemListBase()
