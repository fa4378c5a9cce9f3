/*
 * Carries the card, its brand and an optional measureId for the navigation from PupTop to
 * PointTop. Each read of arguments packs them into a new Bundle keyed by property name. Unlike the
 * ChangePayment and EntryAgreement actions, it sends no fromType.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavDirections

data class ActionPupTopToPointTop(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?
) : NavDirections {

    override val actionId: Int = R.id.action_PupTop_to_PointTop

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The first matching interface picks the put method: Parcelable before Serializable,
            // and an exception when CreditCard implements neither.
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
            // Written last and without a check; a null value is stored under the key.
            result.putString("measureId", this.measureId)
            // Holds three keys when both object arguments pass their checks.
            return result
        }
}
