/*
 * Defines the navigation action from history to the exchanged gift detail screen, carrying a gift
 * detail id and the origin type. Reading `arguments` builds a new Bundle each time and picks how
 * to store `fromType` from what its class implements.
 */
package app.gift.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import java.io.Serializable
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType

data class ActionHistoryToExchangedDetail(
  val giftDetailId: String,
  val fromType: MireRexExchangedDetailFragmentFromType,
) : NavDirections {
  /**
   * The destination is fixed by this resource id, whatever the argument values are.
   */
  override val actionId: Int get() = R.id.actionHistoryToExchangedDetail

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("giftDetailId", this.giftDetailId)
    // The check runs against the declared class each time `arguments` is read, so Parcelable wins
    // when the type implements both. Enums reach the Serializable branch because every Java enum
    // is Serializable.
    if (Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
      result.putParcelable("fromType", this.fromType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
      result.putSerializable("fromType", this.fromType as Serializable)
    } else {
      // Reached only when the declared type implements neither interface, and then every read of
      // `arguments` throws.
      throw UnsupportedOperationException(
          MireRexExchangedDetailFragmentFromType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
