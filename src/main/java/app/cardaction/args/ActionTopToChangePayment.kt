/*
 * Packs a card, its brand, an optional measureId and a fromType into a Bundle for the
 * change-payment action, building a new Bundle on each read of arguments and writing the four keys
 * in a fixed order.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavDirections

data class ActionTopToChangePayment(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: ChangePaymentFromType
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_change_payment

    override val arguments: Bundle get() = Bundle().also {
        // Each object argument goes through the same check on its declared class: Parcelable is
        // tried first, then Serializable, and any other type throws UnsupportedOperationException
        // while the Bundle is being built, so no partial Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            it.putParcelable("creditCard", creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            it.putSerializable("creditCard", creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(
                CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            it.putParcelable("cardBrand", cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            it.putSerializable("cardBrand", cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(
                CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null measureId is still written, so the key is present with a null value rather than
        // absent.
        it.putString("measureId", measureId)
        // If ChangePaymentFromType is an enum without Parcelable, it takes the putSerializable
        // branch, since every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
            it.putParcelable("fromType", fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
            it.putSerializable("fromType", fromType as Serializable)
        } else {
            throw UnsupportedOperationException(
                ChangePaymentFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }
}
