/*
 * Builds the navigation action from the pup top screen to the DallaTec agreement screen, carrying
 * a credit card, a card brand and an optional measure id. Each read of arguments packs these three
 * values into a new Bundle under their own keys, so the target screen reads them back by the same
 * names.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Navigation directions from the pup top screen to the DallaTec agreement screen. Two instances are
 * equal only when all three arguments are equal.
 */
class ActionPupTopToDallaTecAgreement(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?
) : NavDirections {
    public override val actionId: Int = R.id.action_pupTopFragment_to_dallaTecAgreementFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the runtime object, so every instance
            // takes the same branch. Parcelable is tried first, so a class that implements both
            // interfaces is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null measureId is still written under its key, with a null value, rather than left
            // out.
            result.putString("measureId", this.measureId)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPupTopToDallaTecAgreement) return false
        if (creditCard != other.creditCard) return false
        if (cardBrand != other.cardBrand) return false
        if (measureId != other.measureId) return false
        return true
    }

    public override fun hashCode(): Int {
        // The usual 31-multiplier combination. A null measureId adds 0, which matches equals,
        // where two nulls count as equal.
        var result = creditCard.hashCode()
        result = 31 * result + cardBrand.hashCode()
        result = 31 * result + (measureId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "ActionPupTopToDallaTecAgreement(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId)"
}
