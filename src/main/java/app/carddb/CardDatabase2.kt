package app.carddb

import app.cash.sqldelight.db.SqlDriver

/**
 * The stored cards (CardDb); CardDao implements it.
 */
interface CardDatabase2 {
    fun clearCards()

    fun getCard(cardId: String): CardDb?

    /** The card database's driver, for the writes that CardDeletionRunner makes itself. */
    val cardDb: SqlDriver
}
