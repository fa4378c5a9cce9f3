/*
 * Converts one card of the v3 card list response into the card entity. The brand goes through
 * toCardBrand and NicosBrand.fromCode. Rank and card brand are rebuilt by enum name with valueOf,
 * which throws IllegalArgumentException on a name the entity enum lacks. The nested service, icon
 * menu and utility flags are copied into entity types. Maintenance and year-month info are mapped
 * only when present and otherwise stay null.
 */
package app.renewal2

import app.fragment.toTransitionInfo
import app.mapper.toCardBrand
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import mufg.nicos.multiplatform.api.response.RenewalV3CreditCardResponse
import mufg.nicos.multiplatform.api.response.RenewalV3ServiceInfoResponse
import renewal.IconMenuV3Entity
import renewal.MembershipRank
import renewal.RenewalMaintenanceInfoEntity
import renewal.RenewalV3CreditCardEntity
import renewal.RenewalV3ServiceEntity
import renewal.RenewalV3ServiceInfoEntity
import renewal.RenewalV3UtilityVisibility
import renewal.RenewalYearMonthInfoEntity

/**
 * The v3 card list response's card as the home's card list reads it; each enum value goes to the
 * one of its name. The response carries no colour, so the entity's default stands.
 */
fun RenewalV3CreditCardResponse.toEntity(): RenewalV3CreditCardEntity =
    RenewalV3CreditCardEntity(
        id = id,
        authId = authId,
        nicosBrand = NicosBrand.fromCode(nicosBrand.toCardBrand()),
        cardRank = MembershipRank.valueOf(cardRank.name),
        name = name,
        maskedNumber = maskedNumber,
        isVisible = isVisible,
        isAvailable = isAvailable,
        cardBrand = CardBrand.valueOf(cardBrand.name),
        service = with(service) {
            // Inside with(service) the names read the response's service. The twelve entries go in
            // by position, so their order must follow RenewalV3ServiceEntity's parameters, and
            // each one uses the private converter below.
            RenewalV3ServiceEntity(
                availableAmount.toEntity(), pointInquiry.toEntity(), changePayment.toEntity(), dallaTec.toEntity(),
                loan.toEntity(), serviceTop.toEntity(), portalPremium.toEntity(), portalPlatinum.toEntity(),
                portalGold.toEntity(), partner.toEntity(), pointMeijin.toEntity(), customize.toEntity(),
            )
        },
        updateAt = updateAt,
        iconMenu = IconMenuV3Entity(iconMenu.isVisibleChangePayment, iconMenu.isVisibleAvailableAmount, iconMenu.isVisibleBorrowing),
        utilityVisibility = RenewalV3UtilityVisibility(utility.isVisibleAvailableAmount, utility.isVisibleBenefit),
        maintenanceInfo = maintenanceInfo?.let { RenewalMaintenanceInfoEntity(it.frontMessage, it.url) },
        yearMonthInfo = yearMonthInfo?.let { RenewalYearMonthInfoEntity(it.yearMonthList, it.unConfirmedYearMonth, it.confirmedYearMonth) },
        isVisibleInvoice = isVisibleInvoice,
        isVisiblePoint = isVisiblePoint,
    )

/**
 * Keeps the visibility flag; a null transitionInfo stays null and any other value is converted.
 * Being private, it serves only this file.
 */
private fun RenewalV3ServiceInfoResponse.toEntity() =
    RenewalV3ServiceInfoEntity(isVisible, transitionInfo?.toTransitionInfo())
