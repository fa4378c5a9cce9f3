/*
 * Describes one navigation step for the AndroidX Navigation component, carrying a card id, card
 * brand, optional measure id and origin type. The navigation controller reads actionId to pick the
 * destination and reads arguments to get the four values as a Bundle under fixed string keys.
 * Equality, hash code and string form cover all four fields, so two instances built from the same
 * values compare equal.
 */
package app.borrowing2

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

class CompleteToBorrowingAction(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: BorrowingFromType,
) : NavDirections {
    override val actionId: Int get() = R.id.action_appDeQuareVelCompleted_to_appDeQuareVelCompleteToBorrowing

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("cardId", this@CompleteToBorrowingAction.cardId)
            // The put method is chosen by checking at run time whether the CardBrand class
            // implements Parcelable, then Serializable. The check is on the class, not on the
            // instance, so every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(
                    CardBrand::class.java
                )
            ) {
                putParcelable("cardBrand", this@CompleteToBorrowingAction.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                putSerializable("cardBrand", this@CompleteToBorrowingAction.cardBrand as Serializable)
            } else {
                // Reached only if CardBrand implements neither interface. A Kotlin enum implements
                // Serializable, so an enum takes the branch above.
                throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // measureId is nullable, and putString stores the null under its key.
            putString("measureId", this@CompleteToBorrowingAction.measureId)
            if (Parcelable::class.java.isAssignableFrom(
                    BorrowingFromType::class.java
                )
            ) {
                putParcelable("fromType", this@CompleteToBorrowingAction.fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BorrowingFromType::class.java)) {
                putSerializable("fromType", this@CompleteToBorrowingAction.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BorrowingFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        // Compares the four fields in turn and returns false at the first one that differs.
        if (this === other) return true
        if (other !is CompleteToBorrowingAction) return false

        if (this.cardId != other.cardId) return false
        if (this.cardBrand != other.cardBrand) return false
        if (this.measureId != other.measureId) return false
        if (this.fromType != other.fromType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the multiplier 31, in the order equals compares them; a null
        // measureId adds 0.
        var result = this.cardId.hashCode()
        result = 31 * result + this.cardBrand.hashCode()
        result = 31 * result + (this.measureId?.hashCode() ?: 0)
        result = 31 * result + this.fromType.hashCode()

        return result
    }

    override fun toString(): String {
        return "ActionAppDeQuareVelCompleteToBorrowing(cardId=" +
                "$cardId, cardBrand=$cardBrand, measureId=$measureId, fromType=$fromType)"
    }
}
