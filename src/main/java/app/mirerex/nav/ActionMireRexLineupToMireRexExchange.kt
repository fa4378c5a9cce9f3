/*
 * Carries a card id, a gift id and an origin type for the navigation action named by actionId, and
 * packs them into a Bundle whenever the navigation component reads arguments.
 */
package app.mirerex.nav

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import androidx.navigation.NavDirections
import java.io.Serializable

internal data class ActionMireRexLineupToMireRexExchange(
    val cardId: String,
    val giftId: String,
    val fromType: MireRexExchangeInfoFragmentFromType
) : NavDirections {
    override val actionId: Int get() = R.id.action_mireRexLineup_to_mireRexExchange

    /**
     * A new Bundle is built on every read, under the keys cardId, giftId and fromType, which the
     * destination has to read back with the same names.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("giftId", this.giftId)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable; a type that implements neither throws before any Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(MireRexExchangeInfoFragmentFromType::class.java)) {
            result.putParcelable("fromType", this.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MireRexExchangeInfoFragmentFromType::class.java)) {
            result.putSerializable("fromType", this.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(MireRexExchangeInfoFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
