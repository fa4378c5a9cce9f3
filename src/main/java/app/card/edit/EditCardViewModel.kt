/*
 * Holds the edit screen state for the card with cardId and loads it as soon as the view model is
 * created. loadCards runs on viewModelScope and requests the cards with the MEMORY_CACHE location,
 * keeping only the card whose id equals cardId. It sets isLoading before the request and clears it
 * on success, on no match and on failure. The color and name update routines write to this same
 * state and call loadCards after a successful change.
 */
package app.card.edit

import app.logging.Logger
import app.error2.getOrThrow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.RequestTypeParams
import app.card.RequestTypeUseCaseBase
import creditcard.usecase.ErrorHandlingUseCase
import creditcard.usecase.SetCardColorUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.CacheLocation
import model.CreditCardEntity

class EditCardViewModel(
    internal val cardId: String,
    private val getV3RenewalCreditCardsUseCaseInterface: RequestTypeUseCaseBase,
    internal val setCardColorUseCase: SetCardColorUseCase,
    internal val setCardNameUseCase: ErrorHandlingUseCase
) : ViewModel() {

    /**
     * Internal, so the update routines in this module can write to it, while the screen observes
     * the read-only uiState view.
     */
    internal val state = MutableStateFlow(EditCardViewState())

    val uiState = state.asStateFlow()

    init {
        loadCards()
    }

    fun loadCards() {
        // A failed load or no card matching cardId clears isLoading too; a failure sets the error.
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            runCatching {
                // If the result is not a List, the cast throws inside runCatching and the load
                // ends in onFailure.
                getV3RenewalCreditCardsUseCaseInterface(
                    RequestTypeParams(CacheLocation.MEMORY_CACHE)
                ).first().getOrThrow<Any?>() as List<CreditCardEntity>
            }.onSuccess { cards ->
                cards.firstOrNull { card ->
                    card.id == cardId
                }?.let { card ->
                    state.update {
                        // Replaces the model with the freshly loaded card, so a reload after an
                        // edit shows the new name or color.
                        it.copy(
                            creditCardModel = CardModel(card.name, card.maskedNumber, card.color, card.nicosBrand),
                            isLoading = false
                        )
                    }
                } ?: state.update { it.copy(isLoading = false) }
            }.onFailure { error ->
                Logger.d(error)
                state.update { it.copy(isLoading = false, error = error) }
            }
        }
    }
}
