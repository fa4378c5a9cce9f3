/*
 * Rebuilds the cashing select screen's navigation arguments from a Bundle. All three keys must be
 * present, or IllegalArgumentException is thrown. cardId and cardBrand must also be non-null,
 * while measureId may hold null.
 */
package app.cashing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CardBrand
import java.io.Serializable

data class CashingSelectFragmentArgs(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashingSelectFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored CardBrand object
            // can be unmarshalled.
            bundle.classLoader = CashingSelectFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("cardId")
                ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("cardBrand")) {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            val cardBrand: CardBrand
            // This tests the CardBrand type, not the stored value: a type that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException whatever the bundle
            // holds.
            if (!Parcelable::class.java.isAssignableFrom(CardBrand::class.java) && !Serializable::class.java.isAssignableFrom(
                    CardBrand::class.java
                )
            ) {
                throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A present key mapped to null fails here, while a value of another type fails the
                // cast with ClassCastException.
                cardBrand = bundle["cardBrand"] as CardBrand?
                    ?: throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
            }
            // The key is still required even though its value may be null: a bundle mapping
            // "measureId" to null gives measureId = null, but one without the key throws.
            if (!bundle.containsKey("measureId")) {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            return CashingSelectFragmentArgs(string, cardBrand, bundle.getString("measureId"))
        }
    }
}
