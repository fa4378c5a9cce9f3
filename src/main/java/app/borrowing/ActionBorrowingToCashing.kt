/*
 * Describes the navigation action from the borrowing screen to the cashing screen. It packs the
 * card id, card brand and optional measure id into a Bundle under fixed string keys, which the
 * destination reads back.
 */
package app.borrowing

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

data class ActionBorrowingToCashing(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_borrowing_to_cashing

    /**
     * A new Bundle is built on each read. The card brand is stored as Parcelable when its class
     * implements that interface, otherwise as Serializable, and otherwise the getter throws.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", cardId)
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putParcelable("cardBrand", cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putSerializable("cardBrand", cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException("${CardBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("measureId", measureId)
        return result
    }
}
