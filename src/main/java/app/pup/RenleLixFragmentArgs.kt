/*
 * Rebuilds the entry arguments from a Bundle, checking the four keys in order: creditCard,
 * cardBrand, measureId, fromType. A missing key always throws IllegalArgumentException, and so
 * does a null value for the three non-null types; only measureId may hold null. The first failing
 * key stops parsing, so a Bundle lacking both creditCard and fromType reports only creditCard.
 */
package app.pup

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import androidx.navigation.NavArgs

/**
 * Arguments for the entry screen, read back from the Bundle that ActionRenleLixToEntryAgreement
 * writes.
 */
data class RenleLixFragmentArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenleLixFragmentArgs {
            // Bundle uses this class loader when it rebuilds Parcelable and Serializable values,
            // so app classes such as CreditCard can be found when the Bundle has come through a
            // parcel.
            bundle.classLoader = RenleLixFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                // Both type checks test fixed classes, so the UnsupportedOperationException branch
                // is reached only by a type that is neither Parcelable nor Serializable. The value
                // is fetched with the untyped get and then cast, so a stored value of another type
                // throws ClassCastException here.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value passes containsKey, so this separate check is
                // what rejects it.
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
                // getString returns null both for a stored null and for a value that is not a
                // String. Either case is accepted here, unlike the other three arguments.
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
            return RenleLixFragmentArgs(__creditCard, __cardBrand, __measureId, __fromType)
        }
    }
}
