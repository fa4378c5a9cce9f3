package app.carddb

/**
 * Whether each card's invoice price is shown (InvoicePriceVisibilityDB); CardDao implements it.
 */
interface InvoicePriceVisibilityDatabase {
    fun findCardById(cardId: String): InvoicePriceVisibilityDB?
}
