/*
 * Defines the navigation directions for action_information_to_dallaTecAgreement, carrying a credit
 * card, its card brand and an optional measure id. Each read of arguments builds a new Bundle
 * under the keys creditCard, cardBrand and measureId.
 */
package app.cashing.navaction

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionInformationToDallaTecAgreement(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_information_to_dallaTecAgreement

    override val arguments: Bundle get() {
        val result = Bundle()
        // The type checks run when arguments is read. Parcelable is tried before Serializable, and
        // a type that is neither makes the getter throw.
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putParcelable("cardBrand", this.cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putSerializable("cardBrand", this.cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(CardBrand::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null measureId is still stored, as a null value, so the measureId key is always
        // present.
        result.putString("measureId", this.measureId)
        return result
    }
}
