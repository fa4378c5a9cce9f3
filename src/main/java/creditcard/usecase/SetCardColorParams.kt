/*
 * Card id and chosen colour for a card-colour update.
 */
package creditcard.usecase

import app.core.UseCaseParameters
import model.Color2

data class SetCardColorParams(val cardId: String, val color: Color2) : UseCaseParameters()
