/*
 * Parses the bottom sheet's navigation arguments from a Bundle into a typed data class. fromBundle
 * checks each key in declaration order and stops at the first problem. A missing key throws
 * IllegalArgumentException, and so does a null value for a non-null argument. A declared type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException. measureId is the
 * only argument that may be null, but its key must still be present.
 */
package o8

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.all.confirm.model.RevoAllConfirmModel
import androidx.navigation.NavArgs

data class RevoAllCompleteBottomSheetDialogFragmentArgs(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val revoAllConfirmModel: RevoAllConfirmModel,
    val measureId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoAllCompleteBottomSheetDialogFragmentArgs {
            // Setting the class loader first lets the bundle.get calls below unmarshal Parcelable
            // and Serializable values of this module's classes.
            bundle.classLoader = RevoAllCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
            val __cardId : String
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId") ?:
                        throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __isDallaTecAvailable : Boolean
            if (bundle.containsKey("isDallaTecAvailable")) {
                // getBoolean cannot report null, so only the key's presence is checked; a value of
                // another type stored under this key reads back as false.
                __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand
            if (bundle.containsKey("cardBrand")) {
                // This test is on the declared type, so it gives the same result on every call,
                // whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)
                        || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    // bundle.get returns the raw stored object. The cast to CardBrand? throws
                    // ClassCastException if another type was stored, while a stored null reaches
                    // the elvis throw.
                    __cardBrand = bundle.get("cardBrand") as CardBrand? ?:
                            throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            val __creditCard : CreditCard
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)
                        || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard? ?:
                            throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val __revoAllConfirmModel : RevoAllConfirmModel
            if (bundle.containsKey("revoAllConfirmModel")) {
                if (Parcelable::class.java.isAssignableFrom(RevoAllConfirmModel::class.java)
                        || Serializable::class.java.isAssignableFrom(RevoAllConfirmModel::class.java)) {
                    // Same pattern as cardBrand: a stored null is rejected here, and a value of
                    // the wrong class fails at the cast.
                    __revoAllConfirmModel =
                            bundle.get("revoAllConfirmModel") as RevoAllConfirmModel? ?:
                                    throw
                                    IllegalArgumentException("Argument \"revoAllConfirmModel\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(RevoAllConfirmModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"revoAllConfirmModel\" is missing and does not have an android:defaultValue")
            }
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                // A present key holding null gives a null measureId, whereas cardId, the other
                // string argument, rejects null.
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            return RevoAllCompleteBottomSheetDialogFragmentArgs(__cardId, __isDallaTecAvailable, __cardBrand, __creditCard,
                    __revoAllConfirmModel, __measureId)
        }
    }
}
