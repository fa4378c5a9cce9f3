/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle and hands them to the data class
 * constructor. The six keys are read in declaration order. The first missing key throws
 * IllegalArgumentException, and so does a null value where the argument is non-null. Parcelable or
 * Serializable values are fetched with untyped Bundle.get and cast, and whether that path is
 * allowed is checked against the declared class.
 */
package velbetor

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoModel

import androidx.navigation.NavArgs

data class VelbeTorBottomSheetDialogFragmentArgs(
    val cardId: String,
    @field:JvmField val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val torriVoModel: TorriVoModel,
    @field:JvmField val measureId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelbeTorBottomSheetDialogFragmentArgs {
            // The class loader is set before any read, so parcelable values whose classes live in
            // the app can be unparcelled.
            bundle.classLoader = VelbeTorBottomSheetDialogFragmentArgs::class.java.classLoader
            // Each local is nullable so a null read can be rejected with a named error before it
            // reaches a non-null constructor parameter.
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for an absent key, so presence is checked first to tell a
            // real false from a missing argument.
            val __isDallaTecAvailable : Boolean
            if (bundle.containsKey("isDallaTecAvailable")) {
                __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)
                        || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    // The cast to CardBrand? lets null through to the check below, while a stored
                    // value of another type fails with ClassCastException.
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
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)
                        || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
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
            val __torriVoModel : TorriVoModel?
            if (bundle.containsKey("torriVoModel")) {
                if (Parcelable::class.java.isAssignableFrom(TorriVoModel::class.java)
                        || Serializable::class.java.isAssignableFrom(TorriVoModel::class.java)) {
                    __torriVoModel = bundle.get("torriVoModel") as TorriVoModel?
                } else {
                    throw UnsupportedOperationException(TorriVoModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__torriVoModel == null) {
                    throw IllegalArgumentException("Argument \"torriVoModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"torriVoModel\" is missing and does not have an android:defaultValue")
            }
            // measureId has a presence check but no null check. A bundle mapping measureId to null
            // yields measureId = null, while a bundle lacking the key throws.
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after all six checks pass, so every required value is
            // non-null here.
            return VelbeTorBottomSheetDialogFragmentArgs(__cardId, __isDallaTecAvailable,
                    __cardBrand, __creditCard, __torriVoModel, __measureId)
        }
    }
}
