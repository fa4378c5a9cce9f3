/*
 * Holds the confirm screen's navigation arguments, a required CreditCard and a nullable measure
 * id, and rebuilds them from a Bundle through fromBundle. Equality and hashing both cover the two
 * fields, so instances built from equal values compare equal and hash alike.
 */
package account.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard

class ConfirmFragmentArgs(
    val creditCard: CreditCard,
    val measureId: String?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a plain
        // ConfirmFragmentArgs.
        if (other == null || this::class != other::class) return false
        other as ConfirmFragmentArgs

        if (this.creditCard != other.creditCard) return false
        if (this.measureId != other.measureId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = creditCard.hashCode()
        // For example, a credit card hashing to 7 with a null measureId gives 31 * 7 + 0 = 217.
        result = 31 * result + (measureId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankAccountOpeningConfirmFragmentArgs(creditCard=$creditCard, measureId=$measureId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmFragmentArgs {
            // The class loader is set before any read so that the bundled CreditCard can be
            // unmarshalled.
            bundle.classLoader = ConfirmFragmentArgs::class.java.classLoader
            val creditCard: CreditCard
            if (bundle.containsKey("creditCard")) {
                // A present key holding null still throws IllegalArgumentException, because
                // creditCard must be non-null.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    creditCard = bundle.get("creditCard") as CreditCard?
                        ?: throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }

            // The measureId key must be present, but unlike creditCard its value may be null.
            val measureId: String? = if (bundle.containsKey("measureId")) {
                bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }

            return ConfirmFragmentArgs(creditCard, measureId)
        }
    }
}
