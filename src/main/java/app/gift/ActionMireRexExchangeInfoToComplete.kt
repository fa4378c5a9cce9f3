/*
 * Describes the navigation action from the exchange info screen to the completion screen. Each
 * read of arguments builds a new Bundle that holds the gift detail id under "giftDetailId" and the
 * origin type under "fromType".
 */
package app.gift

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType

public data class ActionMireRexExchangeInfoToComplete(
    public val giftDetailId: String,
    public val fromType: MireRexExchangedDetailFragmentFromType
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_mireRexExchangeInfo_to_complete

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("giftDetailId", this.giftDetailId)
            // The branch is chosen by the declared class, not by the value. A Java enum is
            // Serializable, so an enum type goes through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
                result.putParcelable("fromType", this.fromType as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
                result.putSerializable("fromType", this.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(MireRexExchangedDetailFragmentFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
