/*
 * Holds one card entry and gives it value semantics by hand. equals compares all seven properties
 * and treats two null maintenanceInfo values as equal, and hashCode folds the same seven in the
 * same order with the multiplier 31. toCreditCard turns the entry into the parcelable CreditCard
 * type.
 */
package app.campaign.model

import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import app.transition.model.MaintenanceInfoModel

class CardModel(
    val id: String,
    val authId: String,
    val nicosBrand: NicosBrand,
    val name: String,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val maintenanceInfo: MaintenanceInfoModel?,
) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardModel

        if (id != other.id) return false
        if (authId != other.authId) return false
        if (nicosBrand != other.nicosBrand) return false
        if (name != other.name) return false
        if (isVisible != other.isVisible) return false
        if (isAvailable != other.isAvailable) return false
        if (maintenanceInfo != other.maintenanceInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = (result * 31) + authId.hashCode()
        result = (result * 31) + nicosBrand.hashCode()
        result = (result * 31) + name.hashCode()
        // Booleans contribute 1 or 0, and a null maintenanceInfo contributes 0. A visible,
        // available card with no maintenance info therefore adds 1, then 1, then 0 at these three
        // steps.
        result = (result * 31) + (if (isVisible) 1 else 0)
        result = (result * 31) + (if (isAvailable) 1 else 0)
        result = (result * 31) + (maintenanceInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardModel(" +
                "id=$id, " +
                "authId=$authId, " +
                "nicosBrand=$nicosBrand, " +
                "name=$name, " +
                "isVisible=$isVisible, " +
                "isAvailable=$isAvailable, " +
                "maintenanceInfo=$maintenanceInfo)"
    }

    /**
     * Passes authId before id, then name and nicosBrand; isVisible, isAvailable and
     * maintenanceInfo are not carried over.
     */
    fun toCreditCard(): CreditCard {
        return CreditCard(authId, id, name, nicosBrand)
    }
}
