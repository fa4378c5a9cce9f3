/*
 * Holds the help dialog's single required navigation argument and rebuilds it from a Bundle.
 * fromBundle first sets the bundle's class loader so the brand can be unmarshalled. It then
 * requires the key to be present, the type to be Parcelable or Serializable, and the value to be
 * non-null. A failure on the type throws UnsupportedOperationException, and a failure on the key
 * or the value throws IllegalArgumentException.
 */
package availableamount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.NicosBrand

data class AvailableAmountHelpDialogFragmentArgs(
    val nicosBrand: NicosBrand
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailableAmountHelpDialogFragmentArgs {
            bundle.classLoader = AvailableAmountHelpDialogFragmentArgs::class.java.classLoader
            val __nicosBrand : NicosBrand?
            if (bundle.containsKey("nicosBrand")) {
                // This checks the class, not the stored value; Kotlin enums are Serializable, so
                // an enum brand type always passes.
                if (Parcelable::class.java.isAssignableFrom(NicosBrand::class.java) ||
                        Serializable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                    __nicosBrand = bundle.get("nicosBrand") as NicosBrand?
                    if (__nicosBrand == null) {
                        throw IllegalArgumentException("Argument \"nicosBrand\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NicosBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nicosBrand\" is missing and does not have an android:defaultValue")
            }
            return AvailableAmountHelpDialogFragmentArgs(__nicosBrand)
        }
    }
}
