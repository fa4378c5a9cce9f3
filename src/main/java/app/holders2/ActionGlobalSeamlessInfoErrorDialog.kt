/*
 * Directions for the seamless info error dialog with a tag, a message and a TellaDorInfo. Each
 * read of arguments returns a new Bundle holding both strings plus tellaDorInfo in the form its
 * class supports, or throws UnsupportedOperationException if it supports neither.
 */
package app.holders2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.TellaDorInfo

data class ActionGlobalSeamlessInfoErrorDialog(
    val tag: String,
    val message: String,
    val tellaDorInfo: TellaDorInfo
) : NavDirections {
    override val actionId: Int
        get() = 2131296419

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            // Both strings are stored before the type branches, so they are present whichever put
            // call follows.
            result.putString("message", this.message)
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
            // Only reached when TellaDorInfo is not Parcelable.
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
