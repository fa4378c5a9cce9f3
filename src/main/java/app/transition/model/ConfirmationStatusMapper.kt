/*
 * Maps each confirmation state onto the card status of the same name. The when expression must
 * cover every state.
 */
package app.transition.model

import model.ConfirmationState

class ConfirmationStatusMapper {
  fun toConfirmationStatus(entity: ConfirmationState): CardStatus = when (entity) {
    ConfirmationState.CONFIRMED -> CardStatus.CONFIRMED
    ConfirmationState.UNCONFIRMED -> CardStatus.UNCONFIRMED
    ConfirmationState.NONE -> CardStatus.NONE
  }
}
