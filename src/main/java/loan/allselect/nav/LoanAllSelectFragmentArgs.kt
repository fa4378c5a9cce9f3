/*
 * Holds the navigation arguments for the loan selection fragment and rebuilds them from a Bundle,
 * rejecting bundles that lack either key.
 */
package loan.allselect.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoanAllSelectFragmentArgs(
    val cardId: String,
    val measureId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): LoanAllSelectFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(LoanAllSelectFragmentArgs::class.java.classLoader)
            val cardId: String?

            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId")
                // cardId must be present and non-null, and a key that is present but holds null
                // fails with a different message than a missing key.
                if (cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                } else {
                    val measureId: String?

                    if (bundle.containsKey("measureId")) {
                        // The measureId key must exist, but its value may be null, so a bundle
                        // that maps measureId to null yields measureId = null.
                        measureId = bundle.getString("measureId")
                    } else {
                        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
                    }

                    return LoanAllSelectFragmentArgs(cardId, measureId)
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
