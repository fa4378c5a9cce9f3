/*
 * Rebuilds the registration-complete dialog's arguments from a Bundle and requires a non-null
 * String stored under the key "tag".
 */
package app.authdialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegistrationCompleteDialogFragmentArgs(val tag: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationCompleteDialogFragmentArgs {
            bundle.classLoader = RegistrationCompleteDialogFragmentArgs::class.java.classLoader
            val _tag : String?
            if (bundle.containsKey("tag")) {
                // getString also returns null when the key holds a value that is not a String, so
                // a wrongly typed entry fails with the null-value message.
                _tag = bundle.getString("tag")
                if (_tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return RegistrationCompleteDialogFragmentArgs(_tag)
        }
    }
}
