/*
 * Navigation action from the confirm screen to the complete screen, carrying the confirm model as
 * its only argument.
 */
package confirmui

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel

data class ActionAtoDeBriroNixConfirmToAtoDeBriroNixComplete(
  val briroNixConfirmModel: BriroNixConfirmModel
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_a_to_d_loan_select_confirm_to_a_to_d_loan_select_complete

  /**
   * Builds a fresh Bundle on each read with the model under the key "briroNixConfirmModel". A
   * class that is neither Parcelable nor Serializable throws here.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(BriroNixConfirmModel::class.java)) {
        result.putParcelable("briroNixConfirmModel", this.briroNixConfirmModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BriroNixConfirmModel::class.java)) {
        result.putSerializable("briroNixConfirmModel", this.briroNixConfirmModel as Serializable)
      } else {
        throw UnsupportedOperationException(BriroNixConfirmModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
