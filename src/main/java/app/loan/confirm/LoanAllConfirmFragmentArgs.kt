/*
 * Reads the confirm screen's four navigation arguments from a Bundle. Every key must be present or
 * fromBundle throws IllegalArgumentException, but only cardId must also be non-null, and the other
 * three pass a stored null through.
 */
package app.loan.confirm

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoanAllConfirmFragmentArgs(
    val cardId: String,
    val measureId: String?,
    val targetAmount: String?,
    val targetDetailsCount: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanAllConfirmFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so unparcelling
            // uses it.
            bundle.classLoader = LoanAllConfirmFragmentArgs::class.java.classLoader

            val cardId = if (bundle.containsKey("cardId")) {
                bundle.getString("cardId")
                    ?: throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }

            // Presence and value are checked separately: a bundle that maps measureId to null
            // yields measureId = null, while a bundle without the key throws.
            val measureId = if (bundle.containsKey("measureId")) {
                bundle.getString("measureId")
            } else {
                throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
            }

            val targetAmount = if (bundle.containsKey("targetAmount")) {
                bundle.getString("targetAmount")
            } else {
                throw IllegalArgumentException("Required argument \"targetAmount\" is missing and does not have an android:defaultValue")
            }

            val targetDetailsCount = if (bundle.containsKey("targetDetailsCount")) {
                bundle.getString("targetDetailsCount")
            } else {
                throw IllegalArgumentException("Required argument \"targetDetailsCount\" is missing and does not have an android:defaultValue")
            }

            // All four keys passed their checks, so nulls can appear only in the three nullable
            // fields.
            return LoanAllConfirmFragmentArgs(
                cardId = cardId,
                measureId = measureId,
                targetAmount = targetAmount,
                targetDetailsCount = targetDetailsCount
            )
        }
    }
}
