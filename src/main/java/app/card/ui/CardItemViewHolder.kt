/*
 * Extends Groupie's adapter and holds an OnCardClickListener given at construction.
 */
package app.card.ui

import com.xwray.groupie.GroupieAdapter

class CardItemViewHolder(
    val onCardClickListener: OnCardClickListener
) : GroupieAdapter()
