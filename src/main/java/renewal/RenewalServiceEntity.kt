/*
 * Groups twelve named service entries, each a RenewalServiceInfoEntity with its own visibility
 * flag and optional transition type. All twelve are constructor arguments with no defaults, so
 * every caller must supply each one.
 */
package renewal

data class RenewalServiceEntity(
    val availableAmount: RenewalServiceInfoEntity,
    val pointInquiry: RenewalServiceInfoEntity,
    val changePayment: RenewalServiceInfoEntity,
    val dallaTec: RenewalServiceInfoEntity,
    val loan: RenewalServiceInfoEntity,
    val serviceTop: RenewalServiceInfoEntity,
    val portalPremium: RenewalServiceInfoEntity,
    val portalPlatinum: RenewalServiceInfoEntity,
    val portalGold: RenewalServiceInfoEntity,
    val partner: RenewalServiceInfoEntity,
    val pointMeijin: RenewalServiceInfoEntity,
    val customize: RenewalServiceInfoEntity
)
