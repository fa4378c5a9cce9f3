/*
 * Builds the navigation arguments for the top-to-add-card action. actionId names the destination,
 * and each read of arguments creates a new Bundle that holds the card brand, card name and auth id
 * under fixed keys.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.NicosBrand
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionTopToAddCard(
    val cardBrand: NicosBrand,
    val cardName: String? = null,
    val authId: String? = null
) : NavDirections {
    override val actionId = R.id.action_top_to_add_card
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The brand is stored as Parcelable when its class implements that, otherwise as
            // Serializable. A class that is neither makes this getter throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(NicosBrand::class.java)) {
                    throw UnsupportedOperationException(NicosBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            }
            result.putString("cardName", this.cardName)
            result.putString("authId", this.authId)
            return result
        }
}
