/*
 * Describes a navigation action to the change-payment flow that carries a credit card, its brand,
 * an optional measure id and the origin of the change. The arguments getter packs these into a
 * Bundle under fixed string keys. For each object it picks putParcelable or putSerializable by a
 * runtime class check, and it throws UnsupportedOperationException when a type is neither.
 */
package app.dallatec.completion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard

data class ActionDallaTecAgreementToChangePayment(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: ChangePaymentFromType
) : NavDirections {
    /**
     * The navigation controller resolves this fixed id against the current graph, so changing it
     * points navigation at a different action.
     */
    override val actionId: Int
        get() = 2131296480

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable. These key names must match the names the receiving destination reads.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CreditCard::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CardBrand::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString accepts null, so a missing measure id is stored under the key as a null
            // value rather than left out.
            result.putString("measureId", measureId)
            if (Parcelable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
                result.putParcelable("fromType", fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
                result.putSerializable("fromType", fromType as Serializable)
            } else {
                throw UnsupportedOperationException(
                        ChangePaymentFromType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
