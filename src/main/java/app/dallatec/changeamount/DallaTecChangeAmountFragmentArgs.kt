/*
 * Holds the three arguments of the change-amount fragment and rebuilds them from a navigation
 * Bundle. fromBundle checks the keys in a fixed order: credit card, then fromType, then measureId.
 * It throws IllegalArgumentException at the first key that is absent, and also when the credit
 * card or fromType is stored as null. equals and hashCode cover all three fields, so equal
 * argument sets compare and hash alike.
 */
package app.dallatec.changeamount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType

class DallaTecChangeAmountFragmentArgs(
        val creditCard: CreditCard,
        val fromType: DallaTecChangeAmountFragmentFromType,
        val measureId:kotlin.String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DallaTecChangeAmountFragmentArgs) return false
        if (creditCard != other.creditCard) return false
        if (fromType != other.fromType) return false
        if (measureId != other.measureId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = creditCard.hashCode()
        result = 31 * result + fromType.hashCode()
        // measureId is nullable; Kotlin's hashCode on a null receiver gives 0, so a null id adds
        // nothing beyond the multiplication by 31.
        result = 31 * result + measureId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DallaTecChangeAmountFragmentArgs(creditCard=$creditCard, fromType=$fromType, measureId=$measureId)"
    }

    companion object {

        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): DallaTecChangeAmountFragmentArgs {
            // The class loader is set before any get, so the Bundle can unparcel CreditCard and
            // the from-type enum with this class's loader.
            bundle.setClassLoader(DallaTecChangeAmountFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("creditCard")) {
                // This type check runs only when the key is present; a class that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException even when a
                // value was stored.
                if (!Parcelable::class.java.isAssignableFrom(CreditCard::class.java) &&
                        !Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected here, because the constructor takes a
                // non-null creditCard.
                val creditCard = bundle.get("creditCard") as CreditCard?
                        ?: throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("fromType")) {
                    if (!Parcelable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java) &&
                            !Serializable::class.java.isAssignableFrom(DallaTecChangeAmountFragmentFromType::class.java)) {
                        throw UnsupportedOperationException(DallaTecChangeAmountFragmentFromType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    val fromType = bundle.get("fromType") as DallaTecChangeAmountFragmentFromType?
                            ?: throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                    // measureId has to be present as a key but may hold null: a Bundle that maps
                    // measureId to null gives args with a null measureId, while a Bundle without
                    // the key throws.
                    if (bundle.containsKey("measureId")) {
                        val measureId : kotlin.String?

                        measureId = bundle.getString("measureId")
                        return DallaTecChangeAmountFragmentArgs(creditCard, fromType, measureId)
                    } else {
                        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
