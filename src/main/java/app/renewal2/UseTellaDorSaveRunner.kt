package app.renewal2

import auth.entity.CardBrand2

class UseTellaDorSaveRunner(
    private val repository: TellaDorRepository,
    private val cardId: String,
    private val brand: CardBrand2,
) {
    /**
     * Records only cardId and brand, with no password. TellaDorSaveJob is the one that also
     * stores an encrypted password.
     */
    suspend fun run() {
        repository.tellaDorDatabase.insertUseTellaDor(cardId, brand)
    }
}
