/*
 * Rebuilds the register screen's arguments from a Bundle and checks them. creditCard and cardBrand
 * must be present and non-null, and measureId must be present but may be null; breaking either
 * rule throws IllegalArgumentException. A card or brand class that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package app.dallatec.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

data class DallaTecRegisterFragmentArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DallaTecRegisterFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own Parcelable
            // classes. Without it, reading creditCard or cardBrand can fail with a class-not-found
            // error.
            bundle.classLoader = DallaTecRegisterFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                            Serializable::class.java.isAssignableFrom(CreditCard::class.java))
                {
                    // bundle.get returns the raw value, so a value of another type under this key
                    // fails the cast with ClassCastException.
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, only with a
                // different message.
                if (__creditCard == null) {
                    throw IllegalArgumentException(
                        "Argument \"creditCard\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
                            Serializable::class.java.isAssignableFrom(CardBrand::class.java))
                {
                    __cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cardBrand == null) {
                    throw IllegalArgumentException(
                        "Argument \"cardBrand\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            // Only presence is checked for measureId. A bundle built with putString("measureId",
            // null) passes and yields null, while one without the key throws.
            if (!bundle.containsKey("measureId")) {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val __measureId : String?
            __measureId = bundle.getString("measureId")
            return DallaTecRegisterFragmentArgs(__creditCard, __cardBrand, __measureId)
        }
    }
}
