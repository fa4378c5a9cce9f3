/*
 * Declares the card table's operations on CardDb rows keyed by card id. It also exposes the raw
 * SqlDriver, for writes that do not go through these methods.
 */
package app.carddb

import app.cash.sqldelight.db.SqlDriver

/**
 * The stored cards (CardDb); CardDao implements it.
 */
interface CardDatabase2 {
    fun clearCards()

    /**
     * The result is nullable, so callers must handle a card id that has no row.
     */
    fun getCard(cardId: String): CardDb?

    fun updateCardName(cardId: String, name: String)

    fun updateCardColor(color: model.Color2, id: String)

    /** Writes the loaded cards' rows (INSERT OR REPLACE), in one transaction. */
    fun insertCards(cards: List<renewal.RenewalV3CreditCardEntity>)

    /** The card database's driver, for the writes that CardDeletionRunner makes itself. */
    val cardDb: SqlDriver
}
