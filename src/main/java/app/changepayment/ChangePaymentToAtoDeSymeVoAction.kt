/*
 * Navigation directions from change payment to the SymeVo screen, with the same five arguments as
 * the revo select action. Only the action id and the toString label differ. The getter writes
 * cardId and the flag directly and picks the Parcelable or Serializable path for brand and card by
 * class.
 */
package app.changepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.changepayment.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import java.io.Serializable

data class ChangePaymentToAtoDeSymeVoAction(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_changePayment_to_atoDeSymeVo

    /**
     * Each access builds a new Bundle from the current property values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("cardId", this@ChangePaymentToAtoDeSymeVoAction.cardId)
            putBoolean("isDallaTecAvailable", this@ChangePaymentToAtoDeSymeVoAction.isDallaTecAvailable)
            // Because the branch is chosen by class, never by instance, it is the same for every
            // action object. A type implementing both interfaces takes the Parcelable path.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                putParcelable("cardBrand", this@ChangePaymentToAtoDeSymeVoAction.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                putSerializable("cardBrand", this@ChangePaymentToAtoDeSymeVoAction.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                putParcelable("creditCard", this@ChangePaymentToAtoDeSymeVoAction.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                putSerializable("creditCard", this@ChangePaymentToAtoDeSymeVoAction.creditCard as Serializable)
            } else {
                // This is thrown on every arguments access when CreditCard implements neither
                // interface.
                throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null measureId is still written, so the key is present with a null value.
            putString("measureId", this@ChangePaymentToAtoDeSymeVoAction.measureId)
        }

    // Reports the navigation action name rather than the class name.
    override fun toString(): String =
        "ActionChangePaymentToAtoDeSymeVo(cardId=$cardId, isDallaTecAvailable=$isDallaTecAvailable, cardBrand=$cardBrand, creditCard=$creditCard, measureId=$measureId)"
}
