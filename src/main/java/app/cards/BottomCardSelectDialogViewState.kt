/*
 * Holds the card-select dialog's immutable UI state: the card list, a loading flag and the last
 * error. The defaults describe an empty, idle state with no error.
 */
package app.cards

import renewal.invoice.model.BottomCardSelectDialogModel

data class BottomCardSelectDialogViewState(val cards: List<BottomCardSelectDialogModel> = emptyList(),
                                           val isLoading: Boolean = false,
                                           val error: Throwable? = null) {

    override fun toString(): String {
        return "BottomCardSelectDialogViewState(cards=$cards, isLoading=$isLoading, error=$error)"
    }
}
