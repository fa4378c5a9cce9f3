package app.carddb

/**
 * The stored cards (CardDb); CardDao implements it.
 */
interface CardDatabase2 {
    fun clearCards()

    fun getCard(cardId: String): CardDb?
}
