/*
 * Navigation directions that hold a year-month, a position, a credit card and details statements.
 * Reading the arguments builds a fresh Bundle: the year-month goes in as a string and the position
 * as an int, and each of the two objects is stored as Parcelable or, failing that, as
 * Serializable, chosen by checking its declared class. Equality compares all four fields, and the
 * hash code folds them in field order.
 */
package app.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.top.details.model.DetailsStatements
import java.io.Serializable

public class StatementDirections(
    public val yearMonth: String,
    public val position: Int,
    public val creditCard: CreditCard,
    public val detailsStatements: DetailsStatements,
) : NavDirections {
    public override val actionId: Int = 2131296397

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("yearMonth", this.yearMonth)
            result.putInt("position", this.position)
            // The check is made on the CreditCard class itself, not on the instance, so every call
            // takes the same branch; if the class is neither Parcelable nor Serializable, reading
            // the arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The same selection as for the card, applied to the DetailsStatements class.
            if (Parcelable::class.java.isAssignableFrom(DetailsStatements::class.java)) {
                result.putParcelable("detailsStatements", this.detailsStatements as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DetailsStatements::class.java)) {
                result.putSerializable("detailsStatements", this.detailsStatements as Serializable)
            } else {
                throw UnsupportedOperationException(DetailsStatements::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is StatementDirections) return false
        if (this.yearMonth != other.yearMonth) return false
        if (this.position != other.position) return false
        if (this.creditCard != other.creditCard) return false
        if (this.detailsStatements != other.detailsStatements) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.yearMonth.hashCode()
        // Uses a fold with multiplier 31: for example, a yearMonth hash of 10 and a position of 2
        // give 10*31+2 = 312 before the card hash is folded in.
        result = result * 31 + this.position
        result = result * 31 + this.creditCard.hashCode()
        result = result * 31 + this.detailsStatements.hashCode()
        return result
    }

    public override fun toString(): String =
        "ActionDetailsToStatementFragment(yearMonth=" + this.yearMonth + ", position=" + this.position + ", creditCard=" + this.creditCard + ", detailsStatements=" + this.detailsStatements + ")"
}
