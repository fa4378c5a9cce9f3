/*
 * Navigation directions from change payment to the revo select screen. They carry card id,
 * availability flag, brand, card and an optional measure id. The arguments getter packs these into
 * a Bundle whose keys the destination reads. Brand and card are stored as Parcelable or
 * Serializable, depending on which interface their classes implement.
 */
package app.changepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.changepayment.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import java.io.Serializable

data class ChangePaymentToAtoDeRevoSelectAction(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_changePayment_to_atoDeRevoSelect

    /**
     * A fresh Bundle is built on every read, so later changes to one bundle do not affect another.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("cardId", this@ChangePaymentToAtoDeRevoSelectAction.cardId)
            putBoolean("isDallaTecAvailable", this@ChangePaymentToAtoDeRevoSelectAction.isDallaTecAvailable)
            // The Parcelable check comes first, so a class implementing both interfaces is stored
            // with putParcelable. The test depends only on the class, never on the instance, so
            // the same branch runs on every call.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                putParcelable("cardBrand", this@ChangePaymentToAtoDeRevoSelectAction.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                putSerializable("cardBrand", this@ChangePaymentToAtoDeRevoSelectAction.cardBrand as Serializable)
            } else {
                // This is reached only when CardBrand implements neither interface. It fails on
                // every read of arguments, not just for some values.
                throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                putParcelable("creditCard", this@ChangePaymentToAtoDeRevoSelectAction.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                putSerializable("creditCard", this@ChangePaymentToAtoDeRevoSelectAction.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // measureId is nullable. putString stores the null under its key rather than leaving
            // the key out.
            putString("measureId", this@ChangePaymentToAtoDeRevoSelectAction.measureId)
        }

    // Reports the navigation action name rather than the class name.
    override fun toString(): String =
        "ActionChangePaymentToAtoDeRevoSelect(cardId=$cardId, isDallaTecAvailable=$isDallaTecAvailable, cardBrand=$cardBrand, creditCard=$creditCard, measureId=$measureId)"
}
