/*
 * Input for SeamlessLogoutUseCase, naming the card to delete by its ID and brand.
 */
package app.cardauth

import auth.entity.CardBrand2
import app.core.UseCaseParameters

data class LogoutParameters(
    val cardId: String,
    val brand: CardBrand2,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId, brand=$brand)"
}
