/*
 * Navigation directions to the no-login web screen carrying a target URL and a NicosBrand. Each
 * read of arguments makes a fresh Bundle with targetUrl and cardBrand, choosing the parcel or
 * serializable form from the NicosBrand class.
 */
package app.holders2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.NicosBrand

data class ActionGlobalNoLoginWeb(
    val targetUrl: String,
    val cardBrand: NicosBrand
) : NavDirections {
    override val actionId: Int
        get() = 2131296416

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Written before the type checks, so every returned Bundle has targetUrl whichever
            // branch returns.
            result.putString("targetUrl", this.targetUrl)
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
            // Fails for every instance if NicosBrand is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(
                NicosBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
}
