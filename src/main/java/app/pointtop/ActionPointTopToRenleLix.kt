/*
 * Packs the same four values as ActionPointTopToPupTop into a Bundle under the same keys, but
 * routes through the action_point_top_to_pup_entry action id.
 */
package app.pointtop

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionPointTopToRenleLix(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
    ) : NavDirections {
    /**
     * The destination is chosen only by this id; the argument keys below are identical to those of
     * ActionPointTopToPupTop.
     */
    override val actionId: Int get() = R.id.action_point_top_to_pup_entry
    /**
     * Each read yields a new Bundle. Example: if CardBrand is an enum, Java enums implement
     * Serializable. Unless it also implements Parcelable, it then goes in through putSerializable
     * under "cardBrand".
     */
    override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                // Thrown when the arguments are built, which happens when navigation asks for
                // them, so an unsupported type surfaces on the navigate call.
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
            // putString accepts null, so an absent measureId still occupies the key.
            result.putString("measureId", this.measureId)
        if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
                result.putParcelable("fromType", this.fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
                result.putSerializable("fromType", this.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
