/*
 * Directions for the seamless confirm dialog, passing a tag string and a TellaDorInfo. arguments
 * creates a new Bundle per read: tag goes in first, then tellaDorInfo as Parcelable or, failing
 * that, Serializable; if neither applies it throws.
 */
package app.holders2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.TellaDorInfo

data class ActionGlobalSeamlessConfirmDialog(
    val tag: String,
    val tellaDorInfo: TellaDorInfo
) : NavDirections {
    override val actionId: Int
        get() = 2131296418

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Put ahead of the branches so both successful returns include tag.
            result.putString("tag", this.tag)
            // Parcelable is checked first, so a class implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(
                    TellaDorInfo::class.java
                )
            ) {
                result.putParcelable(
                    "tellaDorInfo",
                    this.tellaDorInfo as Parcelable
                )
                return result
            }
            if (Serializable::class.java.isAssignableFrom(
                    TellaDorInfo::class.java
                )
            ) {
                result.putSerializable(
                    "tellaDorInfo",
                    this.tellaDorInfo as Serializable
                )
                return result
            }
            throw UnsupportedOperationException(
                TellaDorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
}
