/*
 * Turns a navigation argument Bundle into a typed CompleteBottomSheetArgs, failing fast when a
 * required key is absent or a non-null argument holds null. fromBundle reads each key in the order
 * the constructor declares them. It checks the key is present before reading it, so a missing
 * entry throws instead of falling back to a Bundle default such as 0 or false. measureId and
 * splitCount are the only values allowed to be null, and even they must be present as keys.
 * toString prints every field for logging and debugging.
 */
package app.borrowing2

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.split.select.model.SplitTimesModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class CompleteBottomSheetArgs(
    val cardId: String,
    val yearMonth: String,
    val measureId: String?,
    val desiredChangeAmount: Int,
    val paymentMethodModel: PaymentMethodModel,
    val splitCount: SplitTimesModel?,
    val isBorrowingAvailable: Boolean,
    val cardBrand: CardBrand
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompleteBottomSheetArgs {
            // Uses this class's loader so the Parcelable or Serializable argument types below can
            // be unmarshalled from the Bundle.
            bundle.classLoader = CompleteBottomSheetArgs::class.java.classLoader
            val cardId: String? = if (bundle.containsKey("cardId")) {
                bundle.getString("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            if (cardId == null) {
                throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            }
            val yearMonth: String? = if (bundle.containsKey("yearMonth")) {
                bundle.getString("yearMonth")
            } else {
                throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
            }
            if (yearMonth == null) {
                throw IllegalArgumentException("Argument \"yearMonth\" is marked as non-null but was passed a null value.")
            }
            // The key is mandatory, but a stored null is accepted and passed on as a null
            // measureId.
            val measureId: String? = if (bundle.containsKey("measureId")) {
                bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }
            val desiredChangeAmount: Int
            // Checking the key first matters because getInt returns 0 for an absent key; a missing
            // amount throws rather than becoming 0.
            if (bundle.containsKey("desiredChangeAmount")) {
                desiredChangeAmount = bundle.getInt("desiredChangeAmount")
            } else {
                throw IllegalArgumentException("Required argument \"desiredChangeAmount\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("paymentMethodModel")) {
                throw IllegalArgumentException("Required argument \"paymentMethodModel\" is missing and does not have an android:defaultValue")
            }
            // Tests the declared class, not the stored value, so a type implementing neither
            // interface fails with UnsupportedOperationException before anything is read.
            if (!Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
                    throw UnsupportedOperationException(
                        PaymentMethodModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Casting to the nullable type lets a stored null reach the explicit check below; a
            // value of another type throws ClassCastException here.
            val paymentMethodModel = bundle.get("paymentMethodModel") as PaymentMethodModel?
            if (paymentMethodModel == null) {
                throw IllegalArgumentException("Argument \"paymentMethodModel\" is marked as non-null but was passed a null value.")
            }
            val splitCount: SplitTimesModel?
            if (!bundle.containsKey("splitCount")) {
                throw IllegalArgumentException("Required argument \"splitCount\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
                    throw UnsupportedOperationException(
                        SplitTimesModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Unlike paymentMethodModel and cardBrand, a null here is not rejected and becomes a
            // null splitCount.
            splitCount = bundle.get("splitCount") as SplitTimesModel?
            val isBorrowingAvailable: Boolean
            // Without this check an absent key would read as false, which would be
            // indistinguishable from an explicit false.
            if (bundle.containsKey("isBorrowingAvailable")) {
                isBorrowingAvailable = bundle.getBoolean("isBorrowingAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isBorrowingAvailable\" is missing and does not have an android:defaultValue")
            }
            val cardBrand: CardBrand?
            if (!bundle.containsKey("cardBrand")) {
                throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    throw UnsupportedOperationException(
                        CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // Same nullable-cast pattern as paymentMethodModel, followed by a non-null check.
            cardBrand = bundle.get("cardBrand") as CardBrand?
            if (cardBrand == null) {
                throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
            }
            // Every non-null parameter has been checked by this point, so the nullable locals
            // smart-cast to the constructor's non-null types.
            return CompleteBottomSheetArgs(
                cardId = cardId,
                yearMonth = yearMonth,
                measureId = measureId,
                desiredChangeAmount = desiredChangeAmount,
                paymentMethodModel = paymentMethodModel,
                splitCount = splitCount,
                isBorrowingAvailable = isBorrowingAvailable,
                cardBrand = cardBrand
            )
        }
    }

    /**
     * The label differs from this class's name, but all eight fields are listed in constructor
     * order.
     */
    override fun toString(): String {
        return "AppDeQuareVelCompleteBottomSheetDialogFragmentArgs(" + "cardId=$cardId, " + "yearMonth=$yearMonth, " + "measureId=$measureId, " + "desiredChangeAmount=$desiredChangeAmount, " + "paymentMethodModel=$paymentMethodModel, " + "splitCount=$splitCount, " + "isBorrowingAvailable=$isBorrowingAvailable, " + "cardBrand=$cardBrand)"
    }
}
