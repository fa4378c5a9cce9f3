/*
 * Navigation arguments for the edit-card screen, holding the required card id and rebuilding it
 * from a Bundle.
 */
package app.editcard.view

import android.os.Bundle
import androidx.navigation.NavArgs

public data class EditCardFragmentArgs(public val cardId: String) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditCardFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = EditCardFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return EditCardFragmentArgs(__cardId)
        }
    }
}
