/*
 * Reads the card-select dialog's one required argument, a non-null tag string, from a navigation
 * Bundle into an immutable args object. It throws IllegalArgumentException when the key is missing
 * or holds null.
 */
package app.cards

import android.os.Bundle
import androidx.navigation.NavArgs

data class BottomCardSelectDialogFragmentArgs(
    val tag: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomCardSelectDialogFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = BottomCardSelectDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("tag")) {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val tag = bundle.getString("tag") ?: throw IllegalArgumentException(
                "Argument \"tag\" is marked as non-null but was passed a null value.")
            return BottomCardSelectDialogFragmentArgs(tag)
        }
    }
}
