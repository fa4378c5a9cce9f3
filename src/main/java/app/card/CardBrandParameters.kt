/*
 * Input for CardBrandUseCase: a card id, a brand and a flag that defaults to false; toString
 * labels it with the generic "Parameters" name.
 */
package app.card

import app.core.UseCaseParameters
import auth.entity.CardBrand2

data class CardBrandParameters(
    val cardId: String,
    val nicosBrand: CardBrand2,
    val shouldUseMuse: Boolean = false,
) : UseCaseParameters() {

    override fun toString() = "Parameters(cardId=$cardId, nicosBrand=$nicosBrand, shouldUseMuse=$shouldUseMuse)"

}
