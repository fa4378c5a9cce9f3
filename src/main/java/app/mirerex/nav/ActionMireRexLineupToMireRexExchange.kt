package app.mirerex.nav

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import v1.S_2
import java.io.Serializable

internal data class ActionMireRexLineupToMireRexExchange(
    val cardId: String,
    val giftId: String,
    val fromType: MireRexExchangeInfoFragmentFromType
) : S_2 {
    /**
     * Destination id used by navigation for this action.
     */
    override fun b(): Int = R.id.action_mireRexLineup_to_mireRexExchange

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("giftId", this.giftId)
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MireRexExchangeInfoFragmentFromType::class.java)) {
            result.putParcelable("fromType", this.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MireRexExchangeInfoFragmentFromType::class.java)) {
            result.putSerializable("fromType", this.fromType as Serializable)
        } else {
            // A fromType type that is neither Parcelable nor Serializable cannot be placed in a
            // Bundle.
            throw UnsupportedOperationException(MireRexExchangeInfoFragmentFromType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
