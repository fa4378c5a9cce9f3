/*
 * Holds the typed arguments of the PupTop screen and rebuilds them from a Bundle. fromBundle reads
 * the keys in constructor order and throws on the first key that is missing or that holds null for
 * a non-null argument, so each error names only one argument. The nullable measureId still needs
 * its key to be present.
 */
package app.pup2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType

/**
 * Navigation arguments for PupTopFragment. Only shouldPopBack (the "isEntered" argument) is optional, and it defaults to true.
 */
data class PupTopFragmentArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
    val shouldPopBack: Boolean = true
) : NavArgs {
    /** The measure id under the name that the contents' click handler reads. */
    val sourceId: String? get() = measureId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PupTopFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as the card
            // types, which the bundle's default loader may not find.
            bundle.classLoader = PupTopFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                // Reading through get and then casting works only for Parcelable or Serializable
                // types, so any other type throws before the read; a stored value of another class
                // would fail the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value. Because creditCard is non-null, that
                // case is rejected with its own message, apart from a missing key.
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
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
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                // Unlike the other required keys, a present key with a null value is accepted, so
                // measureId can be null; a missing key still throws.
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val __fromType : PupTopFragmentFromType?
            if (bundle.containsKey("fromType")) {
                if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java) || Serializable::class.java.isAssignableFrom(
                        PupTopFragmentFromType::class.java)) {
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
            val __isEntered : Boolean
            // "isEntered" is the bundle name for shouldPopBack. For example, a bundle with
            // creditCard, cardBrand, a null measureId, fromType and no isEntered gives args with
            // measureId null and shouldPopBack true.
            if (bundle.containsKey("isEntered")) {
                __isEntered = bundle.getBoolean("isEntered")
            } else {
                __isEntered = true
            }
            // Values are passed in constructor order: card, brand, measure id, source type, then
            // the flag.
            return PupTopFragmentArgs(__creditCard, __cardBrand,
                __measureId, __fromType, __isEntered)
        }
    }
}
