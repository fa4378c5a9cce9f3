/*
 * Builds the navigation action from the pup top screen to the DallaTec change-payment-amount
 * screen, carrying a credit card, a fromType value and an optional measure id. Each read of
 * arguments builds a new Bundle, storing each object as Parcelable or Serializable depending on
 * what its declared class implements. equals, hashCode and toString all use the same three fields.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType

class ActionPupTopToDallaTecChangePayment(
    val creditCard: CreditCard,
    val fromType: DallaTecChangeAmountFragmentFromType,
    val measureId: String?
) : NavDirections {
    public override val actionId: Int =
            R.id.action_pupTopFragment_to_dallaTecChangePaymentAmountFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends only on CreditCard's declared class. If that class implements
            // neither interface, the getter throws UnsupportedOperationException, and any
            // navigation that reads arguments fails.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // fromType follows the same rule: Parcelable is preferred, Serializable comes second,
            // and anything else throws.
            if (Parcelable::class.java.isAssignableFrom(
                            DallaTecChangeAmountFragmentFromType::class.java
                    )) {
                result.putParcelable("fromType", this.fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                            DallaTecChangeAmountFragmentFromType::class.java
                    )) {
                result.putSerializable("fromType", this.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(DallaTecChangeAmountFragmentFromType::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is written even when measureId is null, so the receiver finds the key with a
            // null value.
            result.putString("measureId", this.measureId)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPupTopToDallaTecChangePayment) return false
        if (creditCard != other.creditCard) return false
        if (fromType != other.fromType) return false
        if (measureId != other.measureId) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = creditCard.hashCode()
        // The fields are combined in the same order that equals checks them, and a null measureId
        // contributes 0.
        result = 31 * result + fromType.hashCode()
        result = 31 * result + (measureId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "ActionPupTopToDallaTecChangePayment(creditCard=$creditCard, fromType=$fromType, measureId=$measureId)"
}
