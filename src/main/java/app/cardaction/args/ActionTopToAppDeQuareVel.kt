/*
 * Carries the card id, year-month, card brand, optional measure id and a return flag for the
 * top-to-app action. Each read of arguments packs them into a new Bundle, using keys equal to the
 * property names.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionTopToAppDeQuareVel(
    val cardId: String,
    val yearMonth: String,
    val cardBrand: CardBrand,
    val measureId: String?,
    val canReturnToServiceDetail: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_top_to_app_de_split_revo
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("cardId", this.cardId)
            result.putString("yearMonth", this.yearMonth)
            // The brand goes in as Parcelable if its class implements that, otherwise as
            // Serializable. A class that is neither makes this getter throw.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            }
            // A null measureId is put as is, and canReturnToServiceDetail is false unless the
            // caller sets it.
            result.putString("measureId", this.measureId)
            result.putBoolean("canReturnToServiceDetail", this.canReturnToServiceDetail)
            return result
        }
}
