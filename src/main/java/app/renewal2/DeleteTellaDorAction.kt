package app.renewal2

import auth.entity.CardBrand2

// Removes the stored seamless login row for the given card and brand.
class DeleteTellaDorAction(
    private val context: TellaDorRepository,
    private val cardId: String,
    private val brand: CardBrand2
) {
    /**
     * Deletes by the pair of card id and brand, so the same card under another brand keeps its
     * row.
     */
    suspend operator fun invoke() {
        val useTellaDorDb =
            context.tellaDorDatabase

        useTellaDorDb.deleteTellaDorEnabled(
            cardId = cardId,
            brand = brand
        )
    }
}
