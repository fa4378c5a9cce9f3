/*
 * Bundles a required menu list with optional partner and rank, both null by default.
 */
package app.benefit

data class BenefitModel(
    val menu: List<BenefitMenuModel>,
    val partner: BenefitPartnerModel? = null,
    val portal: MembershipRank? = null
) {
    companion object {}
}
