/*
 * Holds the parameters for a shop-specific seamless-login URL: auth id, card id, brand, site code,
 * a cid entity and an optional shop id that defaults to null. Equality, hashing and toString cover
 * every field, so cid must supply meaningful equals, hashCode and toString of its own.
 */
package app.cardauth

import app.core.UseCaseParameters
import auth.entity.CardBrand2
import entity.CidEntity

class ShopTellaDorParams(
    val authId: String,
    val cardId: String,
    val brand: CardBrand2,
    val siteCd: String,
    val cid: CidEntity,
    val shopId: Int? = null
) : UseCaseParameters() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopTellaDorParams) return false

        if (authId != other.authId) return false
        if (cardId != other.cardId) return false
        if (brand != other.brand) return false
        if (siteCd != other.siteCd) return false
        if (cid != other.cid) return false
        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authId.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + siteCd.hashCode()
        result = 31 * result + cid.hashCode()
        // A null shopId contributes 0, so null and a shop id of 0 hash alike, while equals still
        // tells them apart.
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Parameters(" +
                "authId=$authId, " +
                "cardId=$cardId, " +
                "brand=$brand, " +
                "siteCd=$siteCd, " +
                "cid=$cid, " +
                "shopId=$shopId" +
                ")"
    }

}
