/*
 * Bundles a card id, card brand, credit card and optional measure id with the agreement action id,
 * so a NavController can navigate and pass all four to the destination in one call.
 */
package velbetor

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

import androidx.navigation.NavDirections

/**
 * Directions to the DallaTec agreement screen; its argument keys must match what that destination
 * reads.
 */
data class ActionAtoDeVelbeTorToDallaTecAgreement(
    val cardId: String,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_a_to_de_velbeTor_to_dallaTecAgreement
    }

    /**
     * A new Bundle is built on every read of this property; nothing is cached between reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        // The branch is picked from the declared class, not the runtime value, so every CardBrand
        // takes the same path.
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putParcelable("cardBrand", this.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putSerializable("cardBrand", this.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null measureId is still stored, so the key is present with a null value rather than
        // absent.
        result.putString("measureId", this.measureId)
        return result
    }
}
