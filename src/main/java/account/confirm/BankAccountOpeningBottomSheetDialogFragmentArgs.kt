/*
 * Rebuilds the bank account opening sheet's arguments from a Bundle. fromBundle reads the keys
 * "creditCard", "measureId" and "fromType" in that order. It throws as soon as a key is missing,
 * or as soon as a non-null field holds null. The returned data class is immutable, so a changed
 * argument needs a new Bundle and a new call.
 */
package account.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * 銀行口座開設BottomSheetDialogFragmentの遷移に関する情報
 */
data class BankAccountOpeningBottomSheetDialogFragmentArgs (
    /**
     * 　カード情報
     */
    val creditCard: CreditCard,
    /**
     * 　測定識別ID
     */
    val measureId: String?,
    /**
     * 　遷移元情報
     */
    val fromType: BankAccountOpeningDialogFragmentFromType
) : NavArgs {

    /**
     * The suppression covers the unchecked casts of bundle.get results and the deprecated untyped
     * Bundle.get.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        /**
         * JvmStatic lets Java callers use fromBundle as a static method on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountOpeningBottomSheetDialogFragmentArgs {

            // The class loader is set before any read, so that Parcelable or Serializable app
            // classes can be unmarshalled.
            bundle.classLoader = BankAccountOpeningBottomSheetDialogFragmentArgs::class.java.classLoader

            val creditCard: CreditCard?
            if (bundle.containsKey("creditCard")) {
                // This test checks the declared class, not the stored value, so if CreditCard
                // implemented neither interface, every call with the key present would throw.
                if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    // A stored value of another type fails here with ClassCastException.
                    creditCard = bundle.get("creditCard") as CreditCard?
                } else {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so the creditCard field is
                // never null.
                if (creditCard == null) {
                    throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }

            // Only measureId accepts a stored null, but its key must still be present.
            val measureId:String?
            if (bundle.containsKey("measureId")) {
                // getString also yields null when the stored value is not a String.
                measureId = bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }

            // fromType follows the same checks as creditCard: the key must be present, the class
            // must be Parcelable or Serializable, and the value must not be null.
            val fromType:BankAccountOpeningDialogFragmentFromType?
            if (bundle.containsKey("fromType")) {
                if (Parcelable::class.java.isAssignableFrom(BankAccountOpeningDialogFragmentFromType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BankAccountOpeningDialogFragmentFromType::class.java)) {
                    fromType = bundle.get("fromType") as BankAccountOpeningDialogFragmentFromType?
                } else {
                    throw UnsupportedOperationException(BankAccountOpeningDialogFragmentFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (fromType == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            // By this point creditCard and fromType have passed their null checks, so they can
            // fill the non-null constructor parameters.
            return BankAccountOpeningBottomSheetDialogFragmentArgs(creditCard, measureId, fromType)
        }
    }
}
