/*
 * Card id and new name for a card rename.
 */
package creditcard.usecase

import app.core.UseCaseParameters

data class SetCardNameParams(val cardId: String, val name: String) : UseCaseParameters()
