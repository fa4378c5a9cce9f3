/*
 * Rebuilds the fragment's navigation arguments from a Bundle. Both the card brand and the credit
 * card are required and non-null, with no default values. A missing key, a null value or an
 * unsupported type each ends in an exception. fromBundle checks the keys in order, so an absent
 * cardBrand is reported before creditCard is looked at.
 */
package availableamount

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavArgs
import java.io.Serializable

data class AvailableAmountFragmentArgs(
    val cardBrand: CardBrand,
    val creditCard: CreditCard
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailableAmountFragmentArgs {
            // The class loader is set before any read so that parcelled values in the bundle can
            // be rebuilt as this module's classes.
            bundle.classLoader = AvailableAmountFragmentArgs::class.java.classLoader
            val cardBrand: CardBrand
            if (bundle.containsKey("cardBrand")) {
                // The value is read with the untyped get and then cast, which works whether it was
                // stored as Parcelable or Serializable. The else branch runs only when CardBrand
                // implements neither.
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(
                        CardBrand::class.java
                    )
                ) {
                    // A key that is present but mapped to null fails here, with a different
                    // message from the missing-key case below.
                    val parcelable = bundle.get("cardBrand") as CardBrand?
                        ?: throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                    cardBrand = parcelable
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            val creditCard: CreditCard
            // Same checks as for cardBrand: the key must be present, the type supported and the
            // value non-null.
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(
                        CreditCard::class.java
                    )
                ) {
                    val parcelable = bundle.get("creditCard") as CreditCard?
                        ?: throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                    creditCard = parcelable
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            return AvailableAmountFragmentArgs(cardBrand, creditCard)
        }
    }
}
