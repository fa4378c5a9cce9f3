/*
 * Holds the four arguments of the change payment screen and rebuilds them from a navigation
 * Bundle. fromBundle checks the keys in a fixed order (creditCard, cardBrand, measureId, fromType)
 * and throws at the first problem. As a result, only measureId can come through as null.
 */
package app.changepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import java.io.Serializable

/**
 * Args of ChangePaymentFragment.
 */
data class ChangePaymentFragmentArgs(val creditCard : CreditCard, val cardBrand : CardBrand, val measureId : String?, val fromType : ChangePaymentFromType) : NavArgs {

    companion object {

        /**
         * Build args of [ChangePaymentFragmentArgs] from bundle.
         * @param bundle The bundle.
         */
        @JvmStatic
        fun fromBundle(bundle : Bundle) : ChangePaymentFragmentArgs {
            // Setting the class loader lets Parcelable values in the Bundle be unmarshalled with
            // classes this module can load.
            bundle.classLoader = ChangePaymentFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("creditCard")) {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            // Each object argument's type must be Parcelable or Serializable, otherwise the read
            // fails with UnsupportedOperationException. A type problem and a missing or null value
            // therefore throw different exceptions.
            if (!Parcelable::class.java.isAssignableFrom(CreditCard::class.java) && !Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present with a null value still passes containsKey, so the null check
            // below is what rejects it.
            val creditCard = bundle.get("creditCard") as CreditCard?
            if (creditCard == null) {
                throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
            } else {
                if (!bundle.containsKey("cardBrand")) {
                    throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(CardBrand::class.java) && !Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                        throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    val cardBrand = bundle.get("cardBrand") as CardBrand?
                    if (cardBrand == null) {
                        throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                    } else {
                        // measureId must be present as a key even though its value may be null. A
                        // Bundle built with putString("measureId", null) passes this check, while
                        // one that never wrote the key throws.
                        if (!bundle.containsKey("measureId")) {
                            throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
                        } else {
                            val measureId = bundle.getString("measureId")
                            if (!bundle.containsKey("fromType")) {
                                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
                            } else {
                                if (!Parcelable::class.java.isAssignableFrom(ChangePaymentFromType::class.java) && !Serializable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
                                    throw UnsupportedOperationException(ChangePaymentFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // The cast only allows for null. A value of another type fails the
                                // cast with ClassCastException before the null check is reached.
                                val fromType = bundle.get("fromType") as ChangePaymentFromType?
                                if (fromType == null) {
                                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                                } else {
                                    // Reached only after all four checks pass; measureId is the
                                    // one field that can be null here.
                                    return ChangePaymentFragmentArgs(creditCard, cardBrand, measureId, fromType)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
