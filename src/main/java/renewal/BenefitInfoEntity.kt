/*
 * Pairs a required list of benefit menu entries with an optional partner, null by default.
 */
package renewal

data class BenefitInfoEntity(
    val menu: List<BenefitMenuEntity>,
    val partner: BenefitPartnerEntity? = null,
) {
    override fun toString(): String {
        return "BenefitInfoEntity(" +
                "menu=$menu, " +
                "partner=$partner" +
                ")"
    }
}
