/*
 * Navigation action to the AtoDe revo-all destination. Its arguments getter writes the card id,
 * the availability flag, the card brand, the credit card and the optional measure id into a new
 * Bundle. For each object argument it decides whether the value goes in as Parcelable or as
 * Serializable.
 */
package app.changepayment

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Action of jumpping to AtoDe Revo All screen.
 */
data class ActionChangePaymentToAtoDeRevoAll(private val cardId : String, private val isDallaTecAvailable : Boolean, private val cardBrand : CardBrand, private val creditCard : CreditCard, private val measureId : String?) : NavDirections {

    /**
     * Action id.
     */
    override val actionId : Int
        get() = R.id.action_change_payment_to_ato_de_revo_all

    /**
     * Build arguemnts.
     */
    override val arguments : Bundle
        get() {
            val result = Bundle()
            result.putString("cardId", this.cardId)
            result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
            // Parcelable is tried first. The test looks at the class itself, so the same branch is
            // taken on every call.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else {
                // A type that is neither Parcelable nor Serializable cannot be stored. Building
                // the arguments then fails with UnsupportedOperationException instead of writing
                // the key.
                if (!Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                    throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            }

            // CreditCard gets the same choice: Parcelable wins even if the class is also
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("creditCard", this.creditCard as Serializable)
            }

            result.putString("measureId", this.measureId)
            return result
        }
}
