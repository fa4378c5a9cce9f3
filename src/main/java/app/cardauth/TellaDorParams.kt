package app.cardauth

import app.core.UseCaseParameters
import auth.entity.CardBrand2
import entity.CidEntity

/**
 * shopId defaults to null. Equality, hashing and toString (its password masked) cover every field, cid included, so
 * cid must have meaningful equals and hashCode itself.
 */
class TellaDorParams(
    val cardId: String,
    val authId: String,
    val brand: CardBrand2,
    val password: String,
    val siteCd: String,
    val cid: CidEntity,
    val shopId: Int? = null
): UseCaseParameters() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TellaDorParams) return false

        if (cardId != other.cardId) return false
        if (authId != other.authId) return false
        if (brand != other.brand) return false
        if (password != other.password) return false
        if (siteCd != other.siteCd) return false
        if (cid != other.cid) return false
        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + authId.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + siteCd.hashCode()
        result = 31 * result + cid.hashCode()
        // A null shopId hashes as 0, keeping the hash defined when no shop is given.
        result = 31 * result + (shopId?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field but the password appears in this string; the password is masked.
     */
    override fun toString(): String {
        return "Parameters(" +
                "cardId=$cardId, " +
                "authId=$authId, " +
                "brand=$brand, " +
                "password=****, " +
                "siteCd=$siteCd, " +
                "cid=$cid, " +
                "shopId=$shopId" +
                ")"
    }


}
