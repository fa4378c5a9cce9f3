/*
 * Wraps one optional invoice entity, null by default, so an absent invoice is representable.
 */
package renewal

data class RenewalV3InvoiceInfoEntity(
    val renewalV3Invoice: RenewalV3InvoiceEntity? = null
) {
    override fun toString(): String {
        return "RenewalV3InvoiceInfoEntity(" +
                "renewalV3Invoice=$renewalV3Invoice" +
                ")"
    }
}
