/*
 * Carries the four arguments for the navigation from PupTop to ChangePayment and turns them into
 * the Bundle that the navigation library reads through NavDirections. Each read of arguments
 * builds a fresh Bundle whose keys equal the property names, so the destination must read those
 * same keys.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard
import androidx.navigation.NavDirections

data class ActionPupTopToChangePayment(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: ChangePaymentFromType
) : NavDirections {

    override val actionId: Int = R.id.action_PupTop_to_ChangePayment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            // A new Bundle is built on every read, so a caller changing one Bundle does not affect
            // later reads.
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces goes through
            // putParcelable; the runtime checks are what make each cast hold.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                // This is reached only when the class implements neither interface; enum classes
                // implement Serializable and take the branch above.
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
            // putString accepts null, so a null measureId still leaves the key present with a null
            // value.
            result.putString("measureId", this.measureId)
            if (Parcelable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
                result.putParcelable("fromType", this.fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
                result.putSerializable("fromType", this.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(ChangePaymentFromType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
