/*
 * Wraps the required list of information entries with a hand-written toString.
 */
package renewal

data class RenewalV3InfoEntity(
    val information: List<InformationEntity>,
) {
    override fun toString(): String {
        return "RenewalV3InfoEntity(" +
                "information=$information" +
                ")"
    }
}
