/*
 * Holds the five navigation arguments of the renleLixAgreement screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and checks that it is present. For the object types it
 * also checks that the type is Parcelable or Serializable and that the value is non-null, throwing
 * on the first failure. Only isEntered may be absent, and it then falls back to false. equals,
 * hashCode and toString cover all five fields.
 */
package app.flow

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import androidx.navigation.NavArgs

public class RenleLixAgreementFragmentArgs(
    public val creditCard: CreditCard,
    public val cardBrand: CardBrand,
    public val measureId: String?,
    public val fromType: PupTopFragmentFromType,
    public val isEntered: Boolean = false,
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly this class compare equal, and all five fields must match.
        if (other == null || this::class != other::class) return false

        other as RenleLixAgreementFragmentArgs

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
        // Same hashing as the navigation action: 31-based chaining, with 0 for a null measureId
        // and 1 or 0 for isEntered.
        result = 31 * result + (measureId?.hashCode() ?: 0)
        result = 31 * result + fromType.hashCode()
        result = 31 * result + (if (isEntered) 1 else 0)
        return result
    }

    public override fun toString(): String {
        return "RenleLixAgreementFragmentArgs(creditCard=$creditCard, cardBrand=$cardBrand, measureId=$measureId, fromType=$fromType, isEntered=$isEntered)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RenleLixAgreementFragmentArgs {
            // Sets the class loader used when unparcelling, so values of this module's classes
            // such as CreditCard can be rebuilt from the Bundle.
            bundle.setClassLoader(RenleLixAgreementFragmentArgs::class.java.classLoader)
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                // This check only guards the declared type; if the stored value is of another
                // class, the cast below throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    __cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardBrand == null) {
                    throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            // measureId is the one nullable field, but its key is still required: a Bundle with
            // measureId put as null passes, while one lacking the key throws.
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val __fromType : PupTopFragmentFromType?
            if (bundle.containsKey("fromType")) {
                if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
                    __fromType = bundle.get("fromType") as PupTopFragmentFromType?
                } else {
                    throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromType == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            // isEntered is the only optional key; when absent it falls back to false, whereas the
            // navigation action defaults it to true.
            val __isEntered : Boolean
            if (bundle.containsKey("isEntered")) {
                __isEntered = bundle.getBoolean("isEntered")
            } else {
                __isEntered = false
            }
            // Reaching this line means every required key was present and every object value
            // non-null, so the nullable locals are smart-cast to their non-null types.
            return RenleLixAgreementFragmentArgs(__creditCard, __cardBrand, __measureId, __fromType, __isEntered)
        }
    }
}
