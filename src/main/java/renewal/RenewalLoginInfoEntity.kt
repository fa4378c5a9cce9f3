/*
 * Pairs a tutorial flag with a card summaries wrapper, compared and hashed by value.
 */
package renewal

public class RenewalLoginInfoEntity(
    val needTutorial: Boolean,
    val creditcardSummaries: RenewalCreditCardSummariesEntity
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalLoginInfoEntity) return false
        var other: RenewalLoginInfoEntity = other
        if (needTutorial != other.needTutorial) return false
        if (creditcardSummaries != other.creditcardSummaries) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing the inner list gives the same value as the wrapper's own hashCode. With
        // needTutorial true and no summaries, the result is 31 + 1 = 32.
        return ((if (needTutorial) 1 else 0) * 31) + creditcardSummaries.values.hashCode()
    }

    override fun toString(): String {
        return "RenewalLoginInfoEntity(needTutorial=$needTutorial, creditcardSummaries=$creditcardSummaries)"
    }
}
