/*
 * Navigation action that sends a card id, card brand, credit card and optional measure id to the
 * agreement destination, packing them into a Bundle each time the navigation component reads its
 * arguments.
 */
package o8

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavDirections

data class ActionAtoDeRevoAllCompleteToDallaTecAgreement(
    val cardId: String,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val measureId: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_a_to_d_revoAllComplete_to_dallaTecAgreement

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        // The check runs against the declared class rather than the value, so the same branch is
        // taken on every call; a brand type that is neither Parcelable nor Serializable makes
        // reading arguments throw instead of navigating.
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
        // putString accepts null, so the measureId key is written even when the value is null.
        result.putString("measureId", this.measureId)
        return result
    }
}
