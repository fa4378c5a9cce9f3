/*
 * Parameters for BrandAwareUseCase: a card id, its brand and a Muse flag that defaults to false
 * and is read only for MUFG.
 */
package app.card

import app.core.UseCaseParameters
import auth.entity.CardBrand2

data class CardBrandParams(
    val cardId: String,
    val nicosBrand: CardBrand2,
    val shouldUseMuse: Boolean = false
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, nicosBrand=$nicosBrand, shouldUseMuse=$shouldUseMuse)"
}
