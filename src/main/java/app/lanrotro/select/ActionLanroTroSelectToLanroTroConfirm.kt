/*
 * Builds the navigation action from the select screen to the confirm screen, carrying card id,
 * requested amount, origin type and optional measure id. arguments makes a new Bundle on each read
 * and stores fromType as Parcelable when its class implements Parcelable, else as Serializable,
 * and throws otherwise.
 */
package app.lanrotro.select

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType

data class ActionLanroTroSelectToLanroTroConfirm(
    val cardId: String,
    val requestAmount: Int,
    val fromType: LanroTroSelectFromType,
    val measureId: String?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_lanroTroSelect_to_lanroTroConfirm

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putInt("requestAmount", this.requestAmount)
        // The test is on the declared class, not the value, so every instance takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
            result.putParcelable("fromType", this.fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
            result.putSerializable("fromType", this.fromType as Serializable)
        } else {
            throw UnsupportedOperationException(LanroTroSelectFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null measureId is still written, so the key is present for
        // LanroTroSelectFragmentArgs.fromBundle.
        result.putString("measureId", this.measureId)
        return result
    }
}
