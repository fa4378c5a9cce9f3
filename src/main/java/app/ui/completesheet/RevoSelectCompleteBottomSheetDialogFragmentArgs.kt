/*
 * Rebuilds the complete sheet's typed arguments from a Bundle. Every one of the six keys must be
 * present. Five must hold non-null values, while `measureId` may be null. The checks run in
 * constructor order and stop at the first failure, so a Bundle missing several keys reports only
 * the earliest. All problems surface as exceptions rather than defaults.
 */
package app.ui.completesheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.confirm.model.RevoSelectConfirmModel

public data class RevoSelectCompleteBottomSheetDialogFragmentArgs(
    public val cardId: String,
    public val isDallaTecAvailable: Boolean,
    public val cardBrand: CardBrand,
    public val creditCard: CreditCard,
    public val revoSelectConfirmModel: RevoSelectConfirmModel,
    public val measureId: String?,
) : NavArgs {
    public companion object {
        /**
         * Exposes `fromBundle` as a static method to Java callers.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RevoSelectCompleteBottomSheetDialogFragmentArgs {
            // Setting the class loader lets Parcelable or Serializable values of app classes be
            // unmarshalled when they are read below.
            bundle.classLoader = RevoSelectCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                // `getString` also gives null when the stored value is not a String, so a wrongly
                // typed value fails here as a null.
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __isDallaTecAvailable : Boolean?
            if (bundle.containsKey("isDallaTecAvailable")) {
                // No null check is made here: `getBoolean` returns false for a missing or
                // non-Boolean value, and the key's presence has already been checked.
                __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                // This tests the declared class, not the stored object, so the result is the same
                // for every Bundle.
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    // If the stored object is of another type, this cast throws ClassCastException
                    // instead of the IllegalArgumentException below.
                    __cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    throw UnsupportedOperationException(CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers a key that is present but mapped to null.
                if (__cardBrand == null) {
                    throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            val __revoSelectConfirmModel : RevoSelectConfirmModel?
            if (bundle.containsKey("revoSelectConfirmModel")) {
                if (Parcelable::class.java.isAssignableFrom(RevoSelectConfirmModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RevoSelectConfirmModel::class.java)) {
                    // Same pattern as `cardBrand`: the key must exist, the declared type must be
                    // Parcelable or Serializable, and the value must be non-null.
                    __revoSelectConfirmModel = bundle.get("revoSelectConfirmModel") as RevoSelectConfirmModel?
                } else {
                    throw UnsupportedOperationException(RevoSelectConfirmModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__revoSelectConfirmModel == null) {
                    throw IllegalArgumentException("Argument \"revoSelectConfirmModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"revoSelectConfirmModel\" is missing and does not have an android:defaultValue")
            }
            // The key is still required even though null is allowed. For example, a Bundle with
            // `measureId` set to null yields null, while a Bundle without the key throws.
            val __measureId : String?
            if (bundle.containsKey("measureId")) {
                __measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order.
            return RevoSelectCompleteBottomSheetDialogFragmentArgs(__cardId, __isDallaTecAvailable, __cardBrand,
                    __creditCard, __revoSelectConfirmModel, __measureId)
        }
    }
}
