/*
 * Saves a card's id and brand to the TellaDor database with its password, which is
 * Base64-encrypted by encryptToBase64 using the brand.
 */
package app.renewal2

import auth.entity.CardBrand2

class TellaDorSaveJob(
    private val repository: TellaDorRepository,
    private val cardId: String,
    private val brand: CardBrand2,
    private val password: String,
) {
    suspend fun run() {
        repository.tellaDorDatabase.insertTellaDor(
            cardId = cardId,
            brand = brand,
            password = repository.aesEncryptionManager.encryptToBase64(password, brand),
        )
    }
}
