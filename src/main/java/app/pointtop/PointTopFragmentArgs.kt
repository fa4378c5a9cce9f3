/*
 * Rebuilds the point top screen's three arguments from a Bundle, checking the keys in declaration
 * order. creditCard and cardBrand must be present and non-null, while measureId must be present
 * but may hold null. Any failed check throws before the object is built, so a caller gets either
 * all three values or an exception.
 */
package app.pointtop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Arguments for the point top screen, read back from the Bundle that the actions to it
 * (ActionTopToPointTopArgs, ActionPupTopToPointTop) write.
 */
data class PointTopFragmentArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointTopFragmentArgs {
            // The class loader must be set before any get, so that the Bundle can rebuild the
            // app's Parcelable card and brand objects.
            bundle.classLoader = PointTopFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                // bundle.get is untyped, so the cast runs only for types a Bundle can hold as
                // objects, and an enum counts as Serializable. A stored value of another class
                // fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets past the nullable cast and is refused
                // here.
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
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                // For example, a Bundle with measureId mapped to null yields a null measureId,
                // while a Bundle without the key throws below.
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            return PointTopFragmentArgs(__creditCard, __cardBrand, __measureId)
        }
    }
}
