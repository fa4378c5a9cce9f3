/*
 * Holds the simulation screen's navigation arguments and rebuilds them from a Bundle. Each key is
 * checked in declaration order, and the first problem found ends the call with an exception.
 */
package tortazo

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Every property maps to a Bundle key of the same name. The exception is count, which fromBundle
 * reads into a local named __times.
 */
data class SoltaRiaFragmentArgs(
    val cardId: String,
    val details: TorriVoDetailsModel,
    val count: TorriVoTimesModel,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
    val paymentDate: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoltaRiaFragmentArgs {
            // The Bundle has to unparcel the custom model classes, which needs this class's loader
            // set before the first get; without it those reads can fail.
            bundle.classLoader = SoltaRiaFragmentArgs::class.java.classLoader
            // Required, non-null String arguments keep two failures apart. A Bundle without
            // "cardId" throws "missing", and a Bundle with "cardId" mapped to null throws "marked
            // as non-null".
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __details : TorriVoDetailsModel?
            if (bundle.containsKey("details")) {
                // The checked types are fixed, so this branch resolves the same way on every call.
                // A type that implements neither interface throws UnsupportedOperationException
                // before the value is read.
                if (Parcelable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java) || Serializable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java)) {
                    // Bundle.get is untyped, so a value stored under this key with a different
                    // type throws ClassCastException at this cast.
                    __details = bundle.get("details") as TorriVoDetailsModel?
                } else {
                    throw UnsupportedOperationException(TorriVoDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            // The local is named __times but reads the "count" key, so error messages name
            // "count".
            val __times : TorriVoTimesModel?
            if (bundle.containsKey("count")) {
                if (Parcelable::class.java.isAssignableFrom(TorriVoTimesModel::class.java) || Serializable::class.java.isAssignableFrom(TorriVoTimesModel::class.java)) {
                    __times = bundle.get("count") as TorriVoTimesModel?
                } else {
                    throw UnsupportedOperationException(TorriVoTimesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__times == null) {
                    throw IllegalArgumentException("Argument \"count\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
            }
            val __isDallaTecAvailable : Boolean?
            if (bundle.containsKey("isDallaTecAvailable")) {
                // getBoolean returns false when the stored value is not a Boolean. The key's
                // presence is therefore enforced, but its type is not, and __isDallaTecAvailable
                // is never null here.
                __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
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
            // measureId is the only argument that accepts null. A Bundle containing "measureId"
            // mapped to null gives measureId = null, while a Bundle without the key still throws.
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val __paymentDate : String?
            if (bundle.containsKey("paymentDate")) {
                // Same presence and non-null rule as cardId.
                __paymentDate = bundle.getString("paymentDate")
                if (__paymentDate == null) {
                    throw IllegalArgumentException("Argument \"paymentDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentDate\" is missing and does not have an android:defaultValue")
            }
            // Order is positional and matches the constructor, with __times filling count; every
            // value except measureId was null-checked above.
            return SoltaRiaFragmentArgs(__cardId, __details, __times, __isDallaTecAvailable, __cardBrand, __creditCard, __measureId, __paymentDate)
        }
    }
}
