/*
 * Wraps the list of card summaries so it can be compared and hashed as a single value.
 */
package renewal

public class RenewalCreditCardSummariesEntity(
    val values: List<RenewalCreditCardSummaryEntity>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalCreditCardSummariesEntity) return false
        var other: RenewalCreditCardSummariesEntity = other
        if (values != other.values) return false
        return true
    }

    /**
     * Delegates to the list, so an empty list hashes to 1.
     */
    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return "RenewalCreditCardSummariesEntity(values=$values)"
    }
}
