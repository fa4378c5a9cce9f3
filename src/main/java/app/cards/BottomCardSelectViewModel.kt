/*
 * Loads the visible credit cards and the stored default card id once, when the view model is
 * created, and exposes them through a read-only StateFlow. Each operation sets isLoading, runs in
 * viewModelScope, takes the first emission of a use case's flow and unwraps it with getOrThrow. A
 * failure is stored as error instead of being thrown. setDefaultCard saves a new default and, only
 * when the save succeeds, moves the isSelected flag within the list already loaded, so it depends
 * on the init load having filled cards.
 */
package app.cards

import app.error2.getOrThrow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.RequestTypeParams
import app.card.RequestTypeUseCaseBase
import app.core.EmptyParams
import app.security.GetDefaultCardIdBase
import app.security.SetDefaultCardIdBase
import app.security.SetDefaultCardIdParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.CacheLocation
import model.CreditCardEntity
import renewal.invoice.model.BottomCardSelectDialogModel

class BottomCardSelectViewModel(
    private val getV3RenewalCreditCardsUseCaseInterface: RequestTypeUseCaseBase,
    private val getDefaultCardUseCaseInterface: GetDefaultCardIdBase,
    private val setDefaultCardUseCaseInterface: SetDefaultCardIdBase
) : ViewModel() {

    // Internal state
    private val state = MutableStateFlow(BottomCardSelectDialogViewState())

    // Public state
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {

            state.update { oldState ->
                oldState.copy(isLoading = true)
            }

            // Both reads share one try block, so if either fails no cards are published and only
            // the error is kept. Only cards whose isVisible is true are listed. A card is marked
            // selected when its id equals the stored default, so a null default selects none.
            try {
                // get cards
                val cards = getV3RenewalCreditCardsUseCaseInterface(RequestTypeParams(CacheLocation.MEMORY_CACHE))
                    .first()
                    .getOrThrow<List<CreditCardEntity>>()
                    .filter { it.isVisible }

                // get selected card
                val selectedCard = getDefaultCardUseCaseInterface(EmptyParams).first().getOrThrow<String?>()

                // update state
                state.update { oldState ->
                    oldState.copy(
                        cards = cards.map { cards ->
                            BottomCardSelectDialogModel(
                                cardId = cards.id,
                                cardName = cards.name,
                                cardBrand = cards.nicosBrand,
                                cardColor = cards.color,
                                isSelected = cards.id == selectedCard
                            )
                        },
                        isLoading = false
                    )
                }
            } catch (t: Throwable) {
                // Catching Throwable here also covers the getOrThrow unwrapping of either use case
                // result.
                state.update { oldState ->
                    oldState.copy(isLoading = false,
                        error = t)
                }
            }
        }
    }

    /**
     * Does not reload from storage. After a successful save, only cards whose id equals cardId are
     * flagged, e.g. ids [a, b] with cardId b give isSelected [false, true]. An id not in the list
     * leaves none selected.
     */
    fun setDefaultCard(cardId: String) {
        viewModelScope.launch {
            state.update { oldState -> oldState.copy(isLoading = true) }

            // runCatching turns a failed save, including the exception from getOrThrow, into a
            // failure result that is handled below.
            runCatching {
                setDefaultCardUseCaseInterface(SetDefaultCardIdParams(cardId))
                    .first()
                    .getOrThrow<Any?>()
            }.onSuccess {
                state.update { oldState ->
                    oldState.copy(
                        cards = oldState.cards.map { card ->
                            card.copy(isSelected = card.cardId == cardId)
                        },
                        isLoading = false
                    )
                }
            }.onFailure {
                state.update { oldState -> oldState.copy(isLoading = false, error = it) }
            }
        }
    }
}
