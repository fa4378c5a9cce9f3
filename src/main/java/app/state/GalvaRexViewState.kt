package app.state

import card.model.CardModel

data class GalvaRexViewState(
    val cards: List<CardModel> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false
) {
    /**
     * Computed once at construction; copy() recomputes it, so an error hides even a non-empty
     * list.
     */
    val isCardListVisible: Boolean = cards.isNotEmpty() && !isError
}
