/*
 * Holds one invoice: its year-month and price strings, confirmation status, optional payment date,
 * change deadline and error, and whether a button is shown. Equality and hashing cover all seven
 * fields.
 */
package renewal

import model.ChangeDeadlineEntity
import model.ConfirmationState

/**
 * Only yearMonth, price, status and isVisibleButton must be supplied; the three nullable fields
 * default to null.
 */
public class RenewalInvoiceEntity(
    val yearMonth: String,
    val price: String,
    val status: ConfirmationState,
    val paymentDate: String? = null,
    val changeDeadline: ChangeDeadlineEntity? = null,
    val error: ScrapingErrorType? = null,
    val isVisibleButton: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenewalInvoiceEntity) return false
        var other: RenewalInvoiceEntity = other
        if (yearMonth != other.yearMonth) return false
        if (price != other.price) return false
        if (status != other.status) return false
        if (paymentDate != other.paymentDate) return false
        if (changeDeadline != other.changeDeadline) return false
        if (error != other.error) return false
        if (isVisibleButton != other.isVisibleButton) return false
        return true
    }

    override fun hashCode(): Int {
        var e: Int = yearMonth.hashCode()
        e = (price.hashCode() + (e * 31)) * 31
        var i: Int = ((status.hashCode() + e) * 31)
        i = ((i + (paymentDate?.hashCode() ?: 0)) * 31)
        i = ((i + (changeDeadline?.hashCode() ?: 0)) * 31)
        i = ((i + (error?.hashCode() ?: 0)) * 31)
        // The boolean is added last with no further multiply, so it moves the hash by exactly 1.
        // For example, i of 62 gives 63 when the button is visible.
        return (i + (if (isVisibleButton) 1 else 0))
    }

    override fun toString(): String {
        return "RenewalInvoiceEntity(yearMonth=$yearMonth, price=$price, status=$status, paymentDate=$paymentDate, changeDeadline=$changeDeadline, error=$error, isVisibleButton=$isVisibleButton)"
    }
}
