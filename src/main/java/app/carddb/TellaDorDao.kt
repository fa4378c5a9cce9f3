/*
 * Two row sets, both keyed by card and brand: stored passwords and a separate in-use mark. Each
 * set has an insert, a lookup, a targeted delete and a clear-all.
 */
package app.carddb

import auth.entity.CardBrand2

/**
 * The seamless login rows (TellaDorDb) and their in-use marks (UseTellaDorDb); CardDao implements it.
 */
interface TellaDorDao {
    /**
     * Non-null return type, unlike the nullable lookup of useTellaDor.
     */
    fun getRenewalByCardAndBrand(cardId: String, brand: CardBrand2): TellaDorDb

    fun insertTellaDor(cardId: String, brand: CardBrand2, password: String)

    fun delete(cardId: String, brand: CardBrand2)

    fun clearTellaDorData()

    /** The in-use rows (UseTellaDorDb). */
    fun insertUseTellaDor(cardId: String, brand: CardBrand2)

    /**
     * Nullable, because a card and brand may have no in-use mark.
     */
    fun useTellaDor(cardId: String, brand: CardBrand2): UseTellaDorDb?

    fun deleteTellaDorEnabled(cardId: String, brand: CardBrand2)

    fun clearUseTellaDorData()
}
