/*
 * Bundles a credit card, its brand, an optional measure id and an origin type into navigation
 * arguments for the action_point_top_to_pup_top action. The navigation controller reads actionId
 * to pick the route and arguments to fill the destination's arguments, so the Bundle keys here
 * must match the names that destination reads.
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

data class ActionPointTopToPupTop(
    val creditCard: CreditCard,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: PupTopFragmentFromType,
    ) : NavDirections {
    override val actionId: Int get() = R.id.action_point_top_to_pup_top
    /**
     * Builds a fresh Bundle on each read. Each typed value is tested for Parcelable before
     * Serializable, so a class implementing both is stored with putParcelable. The test looks only
     * at the declared class, so its outcome is the same on every call.
     */
    override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                // Reached only when the declared class implements neither interface, so building
                // the whole Bundle fails rather than dropping one key.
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
            // A null measureId is stored as a null string under its key, not left out.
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
