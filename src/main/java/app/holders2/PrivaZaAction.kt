/*
 * Describes a navigation to the seamless-input destination with a tag, a TellaDorInfo payload and
 * a one-time flag, each stored under a key matching its property name.
 */
package app.holders2

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.TellaDorInfo
import androidx.navigation.NavDirections
import java.io.Serializable

data class PrivaZaAction(val tag: String, val tellaDorInfo: TellaDorInfo, val isOneTime: Boolean): NavDirections {
    override val actionId = R.id.action_global_input_seamless
    /**
     * Tries Parcelable before Serializable for TellaDorInfo. The test checks the declared class,
     * not the value, so the same branch runs on every read, and the throw fires every time if the
     * class implements neither.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            if (Parcelable::class.java.isAssignableFrom(TellaDorInfo::class.java)) {
                result.putParcelable("tellaDorInfo", this.tellaDorInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TellaDorInfo::class.java)) {
                result.putSerializable("tellaDorInfo", this.tellaDorInfo as Serializable)
            } else {
                throw UnsupportedOperationException(TellaDorInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isOneTime", this.isOneTime)
            return result
        }

    override fun toString(): String =
        "ActionGlobalToPrivaZa(tag=$tag, tellaDorInfo=$tellaDorInfo, isOneTime=$isOneTime)"
}
