/*
 * Defines the navigation action from history to the lineup screen, carrying a card id and the
 * origin type. `arguments` builds a fresh Bundle whose `fromType` entry is stored as Parcelable or
 * Serializable, depending on the declared class.
 */
package app.gift.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import java.io.Serializable
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType

data class ActionHistoryToLineup(
  val cardId: String,
  val fromType: MireRexLineupFragmentFromType,
) : NavDirections {
  override val actionId: Int get() = R.id.actionHistoryToLineup

  override val arguments: Bundle get() {
    val result = Bundle()
    // The key names must match the argument names the destination reads.
    result.putString("cardId", this.cardId)
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MireRexLineupFragmentFromType::class.java)) {
      result.putParcelable("fromType", this.fromType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MireRexLineupFragmentFromType::class.java)) {
      result.putSerializable("fromType", this.fromType as Serializable)
    } else {
      throw UnsupportedOperationException(
          MireRexLineupFragmentFromType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
