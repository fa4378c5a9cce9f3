/*
 * Sets the color of a stored card; when getCard finds no card with that id, nothing is written and
 * no error is raised.
 */
package app.renewal2

import model.Color2 as Color

/**
 * カードのカラー設定を更新する.
 */
class UpdateCardColor(
    private val repository: CreditCardRepository,
    private val cardId: String,
    private val color: Color,
) {
    public suspend operator fun invoke() {
        if (repository.cardDatabase.getCard(cardId) != null) {
            repository.cardDatabase.updateCardColor(
                color = color,
                id = cardId,
            )
        }
    }
}
