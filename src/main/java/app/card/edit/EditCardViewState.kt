/*
 * Snapshot of the edit screen: the card, a loading flag and the last load error.
 */
package app.card.edit

data class EditCardViewState(
    val creditCardModel: CardModel? = null,
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
