package app.carddb

import auth.entity.CardBrand2

/**
 * The linked-service rows (TellaDorDb); CardDao implements it.
 */
interface TellaDorDao {
    fun getRenewalByCardAndBrand(cardId: String, brand: CardBrand2): TellaDorDb
}
