/*
 * Describes one credit card for display: identity and brand data, visibility and availability
 * flags, and nested service, icon menu, utility, maintenance and year-month entities. Only
 * updateAt, maintenanceInfo, color and yearMonthInfo have defaults, so callers must supply every
 * other field.
 */
package renewal

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import model.Color2 as Color

/**
 * Color here is model.Color2 under an import alias, so the color default is Color2.RED.
 */
data class RenewalV3CreditCardEntity(
    val id: String,
    val authId: String,
    val nicosBrand: NicosBrand,
    val cardRank: MembershipRank,
    val name: String,
    val maskedNumber: String,
    val isVisible: Boolean,
    val isAvailable: Boolean,
    val cardBrand: CardBrand,
    val service: RenewalV3ServiceEntity,
    val updateAt: String? = null,
    val iconMenu: IconMenuV3Entity,
    val utilityVisibility: RenewalV3UtilityVisibility,
    val maintenanceInfo: RenewalMaintenanceInfoEntity? = null,
    val color: Color = Color.RED,
    val yearMonthInfo: RenewalYearMonthInfoEntity? = null,
    val isVisibleInvoice: Boolean,
    val isVisiblePoint: Boolean,
) {
    /**
     * Prints maskedNumber as stored and expands each nested entity through its own toString, so a
     * null optional shows as the text null.
     */
    override fun toString(): String {
        return "RenewalV3CreditCardEntity(" +
                "id=$id, " +
                "authId=$authId, " +
                "nicosBrand=$nicosBrand, " +
                "cardRank=$cardRank, " +
                "name=$name, " +
                "maskedNumber=$maskedNumber, " +
                "isVisible=$isVisible, " +
                "isAvailable=$isAvailable, " +
                "cardBrand=$cardBrand, " +
                "service=$service, " +
                "updateAt=$updateAt, " +
                "iconMenu=$iconMenu, " +
                "utilityVisibility=$utilityVisibility, " +
                "maintenanceInfo=$maintenanceInfo, " +
                "color=$color, " +
                "yearMonthInfo=$yearMonthInfo, " +
                "isVisibleInvoice=$isVisibleInvoice, " +
                "isVisiblePoint=$isVisiblePoint" +
                ")"
    }
}
