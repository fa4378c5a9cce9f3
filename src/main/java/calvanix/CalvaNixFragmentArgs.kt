/*
 * Rebuilds typed fragment arguments from a Bundle, reading keys in declaration order and failing
 * fast. A missing key, or a null for a non-null property, throws IllegalArgumentException naming
 * the argument.
 */
package calvanix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

data class CalvaNixFragmentArgs(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
    val targetAmount: Int,
    val targetDetailsCount: String?,
    val paymentDate: String,
) : NavArgs {
    companion object {
        // @formatter:off
@JvmStatic
@Suppress("CanBeVal", "LocalVariableName", "UNCHECKED_CAST", "DEPRECATION")
fun fromBundle(bundle: Bundle): CalvaNixFragmentArgs {
    // Set before any read so that Parcelable and Serializable values are unmarshalled with the
    // app's class loader. Without it, reading the card types could fail because their classes
    // cannot be found.
    bundle.setClassLoader(CalvaNixFragmentArgs::class.java.classLoader)
    val __cardId : String?
    if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        // getString returns null both for a stored null and for a value of another type, and
        // either case is rejected here because cardId is non-null.
        if (__cardId == null) {
            throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
    } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
    }
    val __isDallaTecAvailable : Boolean
    if (bundle.containsKey("isDallaTecAvailable")) {
        // getBoolean returns false when the stored value is not a Boolean, so a wrong type is not
        // rejected.
        __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
    } else {
        throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
    }
    val __cardBrand : CardBrand?
    if (bundle.containsKey("cardBrand")) {
        // The Parcelable or Serializable test is made on the declared class, so a class
        // implementing neither throws UnsupportedOperationException even when the key holds a
        // value.
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            // bundle.get returns the raw object, so a value of another type fails the cast with
            // ClassCastException rather than IllegalArgumentException.
            __cardBrand = bundle.get("cardBrand") as CardBrand?
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardBrand == null) {
            throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
        }
    } else {
        throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
    }
    val __creditCard : CreditCard?
    if (bundle.containsKey("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            __creditCard = bundle.get("creditCard") as CreditCard?
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCard == null) {
            throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
        }
    } else {
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
    }
    val __measureId : String?
    if (bundle.containsKey("measureId")) {
        // measureId must be present but may be null, so a stored null passes through unchanged;
        // targetDetailsCount below follows the same rule.
        __measureId = bundle.getString("measureId")
    } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
    }
    val __targetAmount : Int
    if (bundle.containsKey("targetAmount")) {
        // getInt gives 0 when the stored value is not an Int, so a value of another type, such as
        // a String, arrives as 0 instead of failing.
        __targetAmount = bundle.getInt("targetAmount")
    } else {
        throw IllegalArgumentException("Required argument \"targetAmount\" is missing and does not have an android:defaultValue")
    }
    val __targetDetailsCount : String?
    if (bundle.containsKey("targetDetailsCount")) {
        __targetDetailsCount = bundle.getString("targetDetailsCount")
    } else {
        throw IllegalArgumentException("Required argument \"targetDetailsCount\" is missing and does not have an android:defaultValue")
    }
    val __paymentDate : String?
    if (bundle.containsKey("paymentDate")) {
        __paymentDate = bundle.getString("paymentDate")
        if (__paymentDate == null) {
            throw IllegalArgumentException("Argument \"paymentDate\" is marked as non-null but was passed a null value.")
        }
    } else {
        throw IllegalArgumentException("Required argument \"paymentDate\" is missing and does not have an android:defaultValue")
    }
    // Every value passed here has been null-checked except measureId and targetDetailsCount, which
    // keep any null they were given.
    return CalvaNixFragmentArgs(__cardId, __isDallaTecAvailable, __cardBrand, __creditCard, __measureId, __targetAmount, __targetDetailsCount, __paymentDate)
}

        // @formatter:on
    }
}
