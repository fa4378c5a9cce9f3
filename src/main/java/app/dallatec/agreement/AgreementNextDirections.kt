/*
 * Carries three values to the register screen under a fixed action id. arguments builds a new
 * Bundle on every read.
 */
package app.dallatec.agreement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import java.io.Serializable

/**
 * Directions from the payment service agreement screen to the register screen, carrying the card,
 * its brand and the credit token.
 */
data class AgreementNextDirections(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val creditToken: String?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_dallaTecAgreement_to_dallaTecRegister

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Picks the Bundle method by checking the class at run time: Parcelable first, then
            // Serializable, otherwise it throws.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The brand goes through the same check as the card, in the same order.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The token is stored under the key measureId, so the register screen reads it by that
            // name; a null token is stored as null.
            result.putString("measureId", this.creditToken)
            return result
        }
}
