/*
 * Hands a tag, a TellaDorInfo and a one-time flag to the privaZa action through a Bundle that is
 * rebuilt on every read of arguments.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.TellaDorInfo
import androidx.navigation.NavDirections

/**
 * Navigation action to seamless input; tag, tellaDorInfo and isOneTime are always written.
 */
data class ActionTopToPrivaZa(
    val tag: String,
    val tellaDorInfo: TellaDorInfo,
    val isOneTime: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_privaZa

    override val arguments: Bundle get() = Bundle().also {
        it.putString("tag", tag)
        // TellaDorInfo is stored as Parcelable when its class implements that, otherwise as
        // Serializable; if it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TellaDorInfo::class.java)) {
            it.putParcelable("tellaDorInfo", tellaDorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TellaDorInfo::class.java)) {
            it.putSerializable("tellaDorInfo", tellaDorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                TellaDorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // isOneTime is a primitive, so it needs no type check.
        it.putBoolean("isOneTime", isOneTime)
    }
}
