/*
 * Navigation directions to the register web screen whose only argument is a NicosBrand under the
 * key "cardBrand". arguments builds a new Bundle each time and stores the brand as Parcelable if
 * that class implements it, else as Serializable.
 */
package app.holders2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.NicosBrand

internal data class ActionGlobalRegisterWeb(
    val cardBrand: NicosBrand
) : NavDirections {
    override val actionId: Int
        get() = 2131296417

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Decided by the NicosBrand class rather than the instance, so the same branch is
            // taken on every call.
            if (Parcelable::class.java.isAssignableFrom(
                    NicosBrand::class.java
                )
            ) {
                result.putParcelable(
                    "cardBrand",
                    this.cardBrand as Parcelable
                )
                return result
            }
            if (Serializable::class.java.isAssignableFrom(
                    NicosBrand::class.java
                )
            ) {
                result.putSerializable(
                    "cardBrand",
                    this.cardBrand as Serializable
                )
                return result
            }
            throw UnsupportedOperationException(
                NicosBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
}
