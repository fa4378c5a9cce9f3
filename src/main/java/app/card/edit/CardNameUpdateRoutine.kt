package app.card.edit

import app.logging.Logger
import app.error2.getOrThrow
import creditcard.usecase.SetCardNameParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun EditCardViewModel.updateCardName(name: String) {
  state.update { it.copy(isLoading = true) }
  runCatching {
    // An empty name is not sent to the use case
    if (name.isNotEmpty()) {
      setCardNameUseCase(
        SetCardNameParams(cardId = cardId, name = name)
      ).first().getOrThrow<Any?>()
    }
  }.onSuccess {
    // On failure the error is logged and isLoading is cleared.
    state.update { it.copy(isLoading = false) }
    loadCards()
  }.onFailure { error ->
    Logger.d(error)
    state.update { it.copy(isLoading = false) }
  }
}
