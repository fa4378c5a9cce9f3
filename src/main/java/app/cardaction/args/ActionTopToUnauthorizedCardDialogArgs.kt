/*
 * Builds arguments for the unauthorized-card dialog action from a tag string and a card, and
 * returns them as a new Bundle on each read together with the action id.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard

data class ActionTopToUnauthorizedCardDialogArgs(
    val tag: String,
    val creditCard: CreditCard,
) : NavDirections {
    /**
     * Unlike the other top actions, tag is written first and there is no brand or measure id; tag
     * is non-null, so the "tag" key always holds a string.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("tag", this@ActionTopToUnauthorizedCardDialogArgs.tag)
        // CreditCard is stored as Parcelable if its class implements it, else as Serializable,
        // else the getter throws.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putParcelable("creditCard",
                this@ActionTopToUnauthorizedCardDialogArgs.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            putSerializable("creditCard",
                this@ActionTopToUnauthorizedCardDialogArgs.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override val actionId: Int = R.id.actionTopToUnauthorizedCardDialog

    override fun toString(): String =
        "ActionTopToUnauthorizedCardDialog(tag=$tag, creditCard=$creditCard)"
}
