/*
 * Builds the navigation request for the action_to_availableAmountFragment action. It packs
 * cardBrand and creditCard into a fresh Bundle each time arguments is read. Each value is stored
 * under its property name, as a Parcelable if its class implements that interface, and otherwise
 * as a Serializable.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavDirections

data class ActionTopToAvailableAmountFragment(
    val cardBrand: CardBrand,
    val creditCard: CreditCard
) : NavDirections {
    override val actionId: Int = R.id.action_to_availableAmountFragment
    override val arguments: Bundle get() = Bundle().apply {
        // Because the checks use declared classes, every instance takes the same branch; with
        // neither interface, this throws UnsupportedOperationException before creditCard is added.
        when {
            Parcelable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                putParcelable("cardBrand", this@ActionTopToAvailableAmountFragment.cardBrand as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                putSerializable("cardBrand", this@ActionTopToAvailableAmountFragment.cardBrand as Serializable)
            }
            else -> throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(CreditCard::class.java) -> {
                putParcelable("creditCard", this@ActionTopToAvailableAmountFragment.creditCard as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(CreditCard::class.java) -> {
                putSerializable("creditCard", this@ActionTopToAvailableAmountFragment.creditCard as Serializable)
            }
            else -> throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
