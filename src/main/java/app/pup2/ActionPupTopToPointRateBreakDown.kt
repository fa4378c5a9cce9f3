/*
 * Wraps a whole PupTopModel as the only argument of the navigation from PupTop to
 * PointRateBreakDown. Each read of arguments stores it under pupTopModel in a new Bundle.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.pup.top.model.PupTopModel
import androidx.navigation.NavDirections

data class ActionPupTopToPointRateBreakDown(
    public val pupTopModel: PupTopModel
) : NavDirections {

    override val actionId: Int = R.id.action_PupTop_to_PointRateBreakDown

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The model is stored as a Parcelable when its class implements that interface,
            // otherwise as a Serializable; if it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(PupTopModel::class.java)) {
                result.putParcelable("pupTopModel", this.pupTopModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PupTopModel::class.java)) {
                result.putSerializable("pupTopModel", this.pupTopModel as Serializable)
            } else {
                throw UnsupportedOperationException(PupTopModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
