/*
 * Reads the details screen's yearMonth navigation argument from a Bundle.
 */
package app.cards

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailsFragmentArgs(val yearMonth: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // Sets the class loader before any value is read, so that values are unparcelled with
            // this class's loader.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            // The key must be present, but its value may be null, which gives a null yearMonth; a
            // missing key throws IllegalArgumentException.
            return if (bundle.containsKey("yearMonth")) {
                val yearMonth = bundle.getString("yearMonth")
                DetailsFragmentArgs(yearMonth)
            } else {
                throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
            }

        }

    }

}
