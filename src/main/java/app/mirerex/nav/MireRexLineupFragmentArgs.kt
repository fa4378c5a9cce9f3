/*
 * Reads the lineup fragment's arguments back out of a Bundle and rejects a missing or null card id
 * or origin type, so the returned data class always holds both values.
 */
package app.mirerex.nav

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType
import androidx.navigation.NavArgs
import java.io.Serializable

data class MireRexLineupFragmentArgs(
    val cardId: String,
    val fromType: MireRexLineupFragmentFromType
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MireRexLineupFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own types when fromType
            // is read further down.
            bundle.classLoader = MireRexLineupFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __fromType : MireRexLineupFragmentFromType?
            if (bundle.containsKey("fromType")) {
                // Enums are Serializable, so they pass this check; the raw value is then cast, and
                // a value of another type stored under fromType fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(MireRexLineupFragmentFromType::class.java) || Serializable::class.java.isAssignableFrom(MireRexLineupFragmentFromType::class.java)) {
                    __fromType = bundle.get("fromType") as MireRexLineupFragmentFromType?
                } else {
                    throw UnsupportedOperationException(MireRexLineupFragmentFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromType == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            return MireRexLineupFragmentArgs(__cardId, __fromType)
        }
    }
}
