package app.repository

import auth.entity.CardBrand2
import auth.entity.TellaDorEntity

/**
 * Seamless login (TellaDor): the password stored per card and brand, the in-use marks kept beside
 * it, and the one-time keys that the seamless-login URL carries. The use cases in app.cardauth
 * call it.
 */
interface SeamlessLoginRepository {
    /** The seamless login password stored for the card and brand. */
    suspend fun loadTellaDor(cardId: String, brand: CardBrand2): String

    /** Stores the seamless login password for the card and brand. */
    suspend fun saveTellaDor(cardId: String, brand: CardBrand2, password: String)

    /** Deletes the stored seamless login of the card and brand. */
    suspend fun deleteTellaDor(cardId: String, brand: CardBrand2)

    /** Marks the stored seamless login of the card as in use. */
    suspend fun linkCard(cardId: String, brand: CardBrand2)

    /** Whether the stored seamless login of the card and brand is marked as in use. */
    suspend fun getUseTellaDor(cardId: String, brand: CardBrand2): Boolean

    /** Removes the in-use mark of the card and brand. */
    suspend fun finishTellaDor(cardId: String, brand: CardBrand2)

    /** The stored seamless login record of the card and brand. */
    suspend fun getCardInfo(cardId: String, brand: CardBrand2): TellaDorEntity

    /** Resolves the stored seamless login of the card for the chosen brand; throws when none. */
    suspend fun resolveCard(cardId: String, selectedBrand: CardBrand2): TellaDorEntity

    /** Deletes the seamless login info of the card and brand: its stored password, */
    suspend fun refreshTellaDor(cardId: String, brand: CardBrand2)

    /** then its in-use mark. */
    suspend fun updateTellaDor(cardId: String, brand: CardBrand2)

    /** Requests the one-time key of a seamless login. */
    suspend fun getTellaDorKey(
        shopId: Int?,
        cardId: String,
        password: String,
        siteCd: String,
        userId: String,
    ): String

    /** Requests the one-time key of a seamless login, by the variant of the card's brand. */
    suspend fun getTellaDorKeyForBrand(
        brand: CardBrand2,
        shopId: Int?,
        cardId: String,
        password: String,
        siteCd: String,
        userId: String,
    ): String
}
