/*
 * Renames a card in cardDatabase, skipping the update entirely when getCard finds no card for
 * cardId.
 */
package app.renewal2

class CardNameUpdateCoroutine(
    private val repository: CreditCardRepository,
    private val cardId: String,
    private val newName: String,
) {
    suspend operator fun invoke() {
        repository.cardDatabase.getCard(cardId)?.let {
            repository.cardDatabase.updateCardName(cardId, newName)
        }
    }
}
