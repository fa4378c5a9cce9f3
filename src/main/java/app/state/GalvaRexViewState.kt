package app.state

import card.model.CardModel
import jp.branovo.cr.core.parcelable.NicosBrand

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

    /**
     * The screen's rows, as GalvaRexController lays them out: per brand (MUFG, then NICOS) the
     * member's cards of that brand, then the brand's add row; last the member's DC cards.
     */
    val cardBrands: List<Row> = listOf(NicosBrand.MUFG, NicosBrand.NICOS).flatMap { brand ->
        cards.filter { it.nicosBrand == brand }.map { Row.Card(it) } + Row.Add(brand)
    } + cards.filter { it.nicosBrand == NicosBrand.DC }.map { Row.Card(it) }

    /** A row of the screen: a card (opens its settings) or a brand's add row (adds a card). */
    sealed class Row {
        data class Card(val model: CardModel) : Row()
        data class Add(val brand: NicosBrand) : Row()
    }
}
