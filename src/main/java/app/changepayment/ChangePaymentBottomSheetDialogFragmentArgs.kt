/*
 * Holds the two string arguments of the change-payment bottom sheet and rebuilds them from a
 * navigation Bundle. fromBundle checks each key in turn and fails fast, so a valid instance always
 * carries two non-null strings.
 */
package app.changepayment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePaymentBottomSheetDialogFragmentArgs(
    val tag: String,
    val tagBottomSheet: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePaymentBottomSheetDialogFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ChangePaymentBottomSheetDialogFragmentArgs::class.java.classLoader
            val tag: String
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message. tag is checked first, so its error is the one reported when
            // both keys are bad.
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag") ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val tagBottomSheet: String
            if (bundle.containsKey("tagBottomSheet")) {
                tagBottomSheet = bundle.getString("tagBottomSheet") ?: throw IllegalArgumentException("Argument \"tagBottomSheet\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"tagBottomSheet\" is missing and does not have an android:defaultValue")
            }
            return ChangePaymentBottomSheetDialogFragmentArgs(tag, tagBottomSheet)
        }
    }
}
