/*
 * Groups display and navigation settings for twelve service entries, each a
 * RenewalV3ServiceInfoEntity. Every entry is required, so to hide one, set its isVisible flag
 * rather than leaving the entry out.
 */
package renewal

data class RenewalV3ServiceEntity(
    val availableAmount: RenewalV3ServiceInfoEntity,
    val pointInquiry: RenewalV3ServiceInfoEntity,
    val changePayment: RenewalV3ServiceInfoEntity,
    val dallaTec: RenewalV3ServiceInfoEntity,
    val loan: RenewalV3ServiceInfoEntity,
    val serviceTop: RenewalV3ServiceInfoEntity,
    val portalPremium: RenewalV3ServiceInfoEntity,
    val portalPlatinum: RenewalV3ServiceInfoEntity,
    val portalGold: RenewalV3ServiceInfoEntity,
    val partner: RenewalV3ServiceInfoEntity,
    val pointMeijin: RenewalV3ServiceInfoEntity,
    val customize: RenewalV3ServiceInfoEntity,
)
