/*
 * Declares an adapter bound to one CardItemClickListener, built on ItemListBase.
 */
package app.cards

class CardItemAdapter(val onCardItemClickListener: CardItemClickListener) : ItemListBase()
