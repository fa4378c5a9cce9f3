/*
 * Per-card visibility flags: callers look a card up by id, then either update its existing row or
 * insert a new one.
 */
package app.carddb

/**
 * Whether each card's invoice price is shown (InvoicePriceVisibilityDB); CardDao implements it.
 */
interface InvoicePriceVisibilityDatabase {
    /**
     * Nullable, because a card may have no stored setting yet.
     */
    fun findCardById(cardId: String): InvoicePriceVisibilityDB?

    fun updateInvoicePriceVisibility(cardId: String, isVisible: Boolean)

    fun insertInvoicePriceVisibility(cardId: String, isVisible: Boolean)

    fun clearAllSettings()
}
