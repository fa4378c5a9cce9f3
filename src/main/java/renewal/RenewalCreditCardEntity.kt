/*
 * Holds the full state of one credit card for display: identity, brand, masked number, visibility
 * and availability flags, service, icon menu, utility settings and color. It also carries an
 * optional update time, maintenance notice and year-month info. Equality and hashing cover all
 * fifteen fields, so two instances match only when every one does.
 */
package renewal

import jp.branovo.cr.core.parcelable.NicosBrand
import model.Color2

/**
 * Color falls back to Color2.RED, and the optional fields to null, when a caller omits them.
 */
public class RenewalCreditCardEntity(
    val id: String,
    val authId: String,
    val nicosBrand: NicosBrand,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val cardBrand: CardBrand2,
    val service: RenewalServiceEntity,
    val updateAt: String? = null,
    val iconMenu: IconMenuEntity,
    val utilityVisibility: RenewalUtilityVisibility,
    val maintenanceInfo: RenewalMaintenanceInfoEntity? = null,
    val color: Color2 = Color2.RED,
    val yearMonthInfo: RenewalYearMonthInfoEntity? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalCreditCardEntity) return false
        var other: RenewalCreditCardEntity = other
        if (id != other.id) return false
        if (authId != other.authId) return false
        if (nicosBrand != other.nicosBrand) return false
        if (name != other.name) return false
        if (maskedNumber != other.maskedNumber) return false
        if (isVisible != other.isVisible) return false
        if (isAvailable != other.isAvailable) return false
        if (cardBrand != other.cardBrand) return false
        if (service != other.service) return false
        if (updateAt != other.updateAt) return false
        if (iconMenu != other.iconMenu) return false
        if (utilityVisibility != other.utilityVisibility) return false
        if (maintenanceInfo != other.maintenanceInfo) return false
        if (color != other.color) return false
        if (yearMonthInfo != other.yearMonthInfo) return false
        return true
    }

    /**
     * Folds each field in declaration order as hash = hash * 31 + field. Null fields add 0 and
     * booleans add 1 or 0. Int overflow wraps, so the result stays deterministic.
     */
    override fun hashCode(): Int {
        var e: Int = id.hashCode()
        e = (authId.hashCode() + (e * 31)) * 31
        // Expands to (((e + nicosBrand) * 31 + name) * 31 + maskedNumber) * 31, ready for the
        // isVisible term.
        var i = (maskedNumber.hashCode() + (name.hashCode() + ((nicosBrand.hashCode() + e) * 31)) * 31) * 31
        // With isVisible true and isAvailable false, e becomes ((i + 1) * 31 + 0) * 31.
        e = ((i + (if (isVisible) 1 else 0)) * 31)
        e = ((e + (if (isAvailable) 1 else 0)) * 31)
        i = e
        i = (i + cardBrand.hashCode())
        i = (i * 31)
        i = (i + service.hashCode())
        i = (i * 31)
        i = (i + (updateAt?.hashCode() ?: 0))
        i = (i * 31)
        i = (i + iconMenu.hashCode())
        i = (i * 31)
        i = (i + utilityVisibility.hashCode())
        i = (i * 31)
        i = (i + (maintenanceInfo?.hashCode() ?: 0))
        i = (i * 31)
        i = (i + color.hashCode())
        i = (i * 31)
        i = (i + (yearMonthInfo?.hashCode() ?: 0))
        return i
    }

    override fun toString(): String {
        return "RenewalCreditCardEntity(id=$id, authId=$authId, nicosBrand=$nicosBrand, name=$name, maskedNumber=$maskedNumber, isVisible=$isVisible, isAvailable=$isAvailable, cardBrand=$cardBrand, service=$service, updateAt=$updateAt, iconMenu=$iconMenu, utilityVisibility=$utilityVisibility, maintenanceInfo=$maintenanceInfo, color=$color, yearMonthInfo=$yearMonthInfo)"
    }
}
