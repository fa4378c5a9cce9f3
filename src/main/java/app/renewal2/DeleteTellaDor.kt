/*
 * Removes the locally stored record keyed by both card id and brand.
 */
package app.renewal2

import auth.entity.CardBrand2

class DeleteTellaDor(
    private val repository: TellaDorRepository,
    private val cardId: String,
    private val brand: CardBrand2
) {
    suspend operator fun invoke() {
        repository.tellaDorDatabase.delete(cardId = cardId, brand = brand)
    }
}
