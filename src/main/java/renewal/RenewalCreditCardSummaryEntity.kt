/*
 * Holds the short form of a card: ids, brand, name, masked number, visibility and availability
 * flags, card brand and an optional update time. Equality and hashing cover all nine fields by
 * value.
 */
package renewal

import jp.branovo.cr.core.parcelable.NicosBrand

public class RenewalCreditCardSummaryEntity(
    val id: String,
    val authId: String,
    val nicosBrand: NicosBrand,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val cardBrand: CardBrand2,
    val updateAt: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalCreditCardSummaryEntity) return false
        var other: RenewalCreditCardSummaryEntity = other
        if (id != other.id) return false
        if (authId != other.authId) return false
        if (nicosBrand != other.nicosBrand) return false
        if (name != other.name) return false
        if (maskedNumber != other.maskedNumber) return false
        if (isVisible != other.isVisible) return false
        if (isAvailable != other.isAvailable) return false
        if (cardBrand != other.cardBrand) return false
        if (updateAt != other.updateAt) return false
        return true
    }

    override fun hashCode(): Int {
        var e: Int = id.hashCode()
        e = (authId.hashCode() + (e * 31)) * 31
        // Equivalent to (((e + nicosBrand) * 31 + name) * 31 + maskedNumber) * 31, continuing the
        // fold in field order.
        var i = (maskedNumber.hashCode() + (name.hashCode() + ((nicosBrand.hashCode() + e) * 31)) * 31) * 31
        // Booleans add 1 when true and 0 when false before each multiply. Flipping isVisible alone
        // therefore shifts the final hash by 31 cubed, which is 29791.
        e = ((i + (if (isVisible) 1 else 0)) * 31)
        e = ((e + (if (isAvailable) 1 else 0)) * 31)
        i = e
        i = (i + cardBrand.hashCode())
        i = (i * 31)
        i = (i + (updateAt?.hashCode() ?: 0))
        return i
    }

    override fun toString(): String {
        return "RenewalCreditCardSummaryEntity(id=$id, authId=$authId, nicosBrand=$nicosBrand, name=$name, maskedNumber=$maskedNumber, isVisible=$isVisible, isAvailable=$isAvailable, cardBrand=$cardBrand, updateAt=$updateAt)"
    }
}
