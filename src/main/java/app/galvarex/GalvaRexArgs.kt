/*
 * Navigation action from GalvaRex to card settings that packs a tag, a CreditCard and a visibility
 * flag into a Bundle under fixed keys.
 */
package app.galvarex

import android.os.Bundle
import jp.branovo.cr.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard

data class ActionGalvaRexToCardSetting(
    val tag: String,
    val creditCard: CreditCard,
    val isVisible: Boolean
) :  NavDirections {
    override val actionId: Int
        get() = R.id.action_galvaRex_to_cardSetting

    override val arguments: Bundle
        /**
         * Each cast below is guarded by a reflection check on the class, so the compiler's cast
         * warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putString("tag", this.tag)
            // The check runs on the CreditCard class, not on the instance, and Parcelable is tried
            // first, so a class that implements both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                // Building the arguments fails outright when CreditCard is neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isVisible", this.isVisible)
            return result
        }
}
