/*
 * Rebuilds the completion sheet's four arguments from a Bundle. fromBundle reads each key in turn:
 * it requires the key, casts the stored value and rejects null for the three non-null types.
 * measureId must also be present but may hold null. A failure throws IllegalArgumentException, or
 * UnsupportedOperationException for a type that is neither Parcelable nor Serializable, so no
 * instance comes from an incomplete Bundle.
 */
package app.dallatec.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel

data class DallaTecRegisterCompleteBottomSheetDialogFragmentArgs(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val dallaTecAmountModel: DallaTecAmountModel,
    val measureId: String?
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method of the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DallaTecRegisterCompleteBottomSheetDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal custom Parcelable and
            // Serializable values with this module's classes. Without it, reading them can fail
            // because a class is not found.
            bundle.classLoader = DallaTecRegisterCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    // bundle.get returns the raw stored value. The cast to a nullable type lets a
                    // stored null through to the check below, while a value of another type throws
                    // ClassCastException.
                    __creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(
                            CreditCard::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null, such as one written by putParcelable with
            // null, is rejected here before it reaches the non-null property.
            if (__creditCard == null) {
                throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
            }
            val __cardBrand : CardBrand?
            if (bundle.containsKey("cardBrand")) {
                if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    __cardBrand = bundle.get("cardBrand") as CardBrand?
                } else {
                    throw UnsupportedOperationException(
                            CardBrand::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            if (__cardBrand == null) {
                throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
            }
            val __dallaTecAmountModel : DallaTecAmountModel?
            if (bundle.containsKey("dallaTecAmountModel")) {
                if (Parcelable::class.java.isAssignableFrom(DallaTecAmountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DallaTecAmountModel::class.java)) {
                    __dallaTecAmountModel =
                            bundle.get("dallaTecAmountModel") as DallaTecAmountModel?
                } else {
                    throw UnsupportedOperationException(
                            DallaTecAmountModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dallaTecAmountModel\" is missing and does not have an android:defaultValue")
            }
            if (__dallaTecAmountModel == null) {
                throw IllegalArgumentException("Argument \"dallaTecAmountModel\" is marked as non-null but was passed a null value.")
            }
            // Presence is checked apart from value: a Bundle where measureId was put as null
            // passes, but one where it was never put fails.
            if (!bundle.containsKey("measureId")) {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val __measureId : String?
            __measureId = bundle.getString("measureId")
            return DallaTecRegisterCompleteBottomSheetDialogFragmentArgs(__creditCard, __cardBrand, __dallaTecAmountModel, __measureId)
        }
    }
}
