/*
 * Input for TellaDorUrlUseCase; toString masks the password with asterisks, while data class
 * equals, hashCode and copy still include it, and shopId defaults to null.
 */
package app.cardauth

import auth.entity.CardBrand2
import entity.CidEntity
import app.core.UseCaseParameters

data class TellaDorUrlParameters(
    val cardId: String,
    val authId: String,
    val brand: CardBrand2,
    val password: String,
    val siteCd: String,
    val cid: CidEntity,
    val shopId: Int? = null
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, authId=$authId, brand=$brand, password=****, siteCd=$siteCd, cid=$cid, shopId=$shopId)"
}
