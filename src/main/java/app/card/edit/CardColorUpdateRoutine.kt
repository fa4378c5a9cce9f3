/*
 * Sets the card's color through the use case, with isLoading true while the request runs. Success
 * clears the flag and reloads the cards through loadCards; failure logs the error and only clears
 * the flag.
 */
package app.card.edit

import app.logging.Logger
import app.error2.getOrThrow
import creditcard.usecase.SetCardColorParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import model.Color2

internal suspend fun EditCardViewModel.updateCardColor(color: Color2) {
  state.update { it.copy(isLoading = true) }
  runCatching {
    setCardColorUseCase(SetCardColorParams(cardId = cardId, color = color))
      .first()
      .getOrThrow<Any?>()
  }.onSuccess {
    state.update { it.copy(isLoading = false) }
    loadCards()
  }.onFailure { error ->
    Logger.d(error)
    state.update { it.copy(isLoading = false) }
  }
}
