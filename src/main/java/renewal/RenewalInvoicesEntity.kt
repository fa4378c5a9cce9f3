/*
 * Groups invoices with a flag for showing a suggestion. Both have defaults, so an instance can be
 * built with no arguments.
 */
package renewal

public class RenewalInvoicesEntity(
    val invoices: List<RenewalInvoiceEntity> = emptyList(),
    val isVisibleSuggestion: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalInvoicesEntity) return false
        var other: RenewalInvoicesEntity = other
        if (invoices != other.invoices) return false
        if (isVisibleSuggestion != other.isVisibleSuggestion) return false
        return true
    }

    override fun hashCode(): Int {
        // With the defaults the hash is 1 * 31 + 0 = 31, since an empty list hashes to 1.
        return (invoices.hashCode() * 31) + (if (isVisibleSuggestion) 1 else 0)
    }

    override fun toString(): String {
        return "RenewalInvoicesEntity(invoices=$invoices, isVisibleSuggestion=$isVisibleSuggestion)"
    }
}
