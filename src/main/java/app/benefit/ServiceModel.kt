/*
 * Groups the display and transition settings of twelve service entries, such as available amount,
 * loan and the premium, platinum and gold portals, into one model. fromEntity converts each
 * sub-entity through ServiceInfoModel.fromEntity, so every entry gets the same visibility and
 * browser-transition rules.
 */
package app.benefit

import renewal.RenewalV3ServiceEntity

/**
 * Every property is a non-null ServiceInfoModel, so each service always has an entry and hiding
 * one relies on its isVisible flag.
 */
data class ServiceModel(
    val availableAmount: ServiceInfoModel,
    val pointInquiry: ServiceInfoModel,
    val changePayment: ServiceInfoModel,
    val dallaTec: ServiceInfoModel,
    val loan: ServiceInfoModel,
    val serviceTop: ServiceInfoModel,
    val portalPremium: ServiceInfoModel,
    val portalPlatinum: ServiceInfoModel,
    val portalGold: ServiceInfoModel,
    val partner: ServiceInfoModel,
    val pointMeijin: ServiceInfoModel,
    val customize: ServiceInfoModel
) {
    /**
     * Arguments are positional, so swapping two lines would silently assign one service's settings
     * to another.
     */
    companion object {
        /**
         * ServiceEntityからServiceModelに変換
         */
        fun fromEntity(entity: RenewalV3ServiceEntity): ServiceModel =
            ServiceModel(
                ServiceInfoModel.fromEntity(entity.availableAmount),
                ServiceInfoModel.fromEntity(entity.pointInquiry),
                ServiceInfoModel.fromEntity(entity.changePayment),
                ServiceInfoModel.fromEntity(entity.dallaTec),
                ServiceInfoModel.fromEntity(entity.loan),
                ServiceInfoModel.fromEntity(entity.serviceTop),
                ServiceInfoModel.fromEntity(entity.portalPremium),
                ServiceInfoModel.fromEntity(entity.portalPlatinum),
                ServiceInfoModel.fromEntity(entity.portalGold),
                ServiceInfoModel.fromEntity(entity.partner),
                ServiceInfoModel.fromEntity(entity.pointMeijin),
                ServiceInfoModel.fromEntity(entity.customize)
            )
    }
}
