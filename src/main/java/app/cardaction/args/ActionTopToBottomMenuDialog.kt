/*
 * Carries the arguments for one navigation action: NavController reads actionId to pick the
 * action, and each read of arguments builds a new Bundle from tag, creditCard and items.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.bottommenu.BottomMenu
import androidx.navigation.NavDirections

data class ActionTopToBottomMenuDialog(
    val tag: String,
    val creditCard: CreditCard,
    val items: Array<BottomMenu>
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_bottom_menu_dialog

    override val arguments: Bundle get() = Bundle().also {
        it.putString("tag", tag)
        // The branch is chosen by CreditCard's declared class, not by the object itself, so
        // Parcelable wins when both apply and the throw fires only for a type that is neither.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            it.putParcelable("creditCard", creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            it.putSerializable("creditCard", creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(
                CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        it.putParcelableArray("items", items)
    }
}
