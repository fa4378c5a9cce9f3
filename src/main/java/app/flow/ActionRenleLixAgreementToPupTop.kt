/*
 * Describes the navigation step from the renleLixAgreement destination to pupTop, carrying a card,
 * its brand, an optional measure id, an origin type and an entered flag. The arguments getter
 * packs these into a new Bundle under fixed keys. It picks putParcelable or putSerializable for
 * each type by a runtime class check, and throws when a type is neither. equals and hashCode cover
 * all five fields.
 */
package app.flow

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import androidx.navigation.NavDirections
import jp.branovo.cr.R

/**
 * isEntered defaults to true when the caller leaves it out.
 */
public class ActionRenleLixAgreementToPupTop(
    public val creditCard: CreditCard,
    public val cardBrand: CardBrand,
    public val measureId: String?,
    public val fromType: PupTopFragmentFromType,
    public val isEntered: Boolean = true,
) : NavDirections {
    /**
     * The navigation action id for this destination change.
     */
    public override val actionId: Int = R.id.action_renleLixAgreement_to_pupTop

    /**
     * The casts are reached only after isAssignableFrom has confirmed the interface, so the
     * compiler warning about them is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
        // A new Bundle is built on every read, so changes a caller makes to one result never reach
        // the next.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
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
        // A null measureId is still written, so the key exists with a null value; the same key
        // strings are read back by RenleLixAgreementFragmentArgs.fromBundle.
        result.putString("measureId", this.measureId)
        if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            result.putParcelable("fromType", this.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
            result.putSerializable("fromType", this.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEntered", this.isEntered)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass is never equal to this
        // one.
        if (other == null || this::class != other::class) return false

        other as ActionRenleLixAgreementToPupTop

        if (creditCard != other.creditCard) return false
        if (cardBrand != other.cardBrand) return false
        if (measureId != other.measureId) return false
        if (fromType != other.fromType) return false
        if (isEntered != other.isEntered) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = creditCard.hashCode()
        result = 31 * result + cardBrand.hashCode()
        // A null measureId adds 0 and isEntered adds 1 or 0, with the running total multiplied by
        // 31 before each addition.
        result = 31 * result + (measureId?.hashCode() ?: 0)
        result = 31 * result + fromType.hashCode()
        result = 31 * result + (if (isEntered) 1 else 0)
        return result
    }

    public override fun toString(): String {
        return "ActionRenleLixAgreementToPupTop(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId, fromType=$fromType, isEntered=$isEntered)"
    }
}
