/*
 * Describes the navigation action from the confirm screen to the complete screen and carries six
 * values to it. `arguments` packs them into a Bundle, one key per property name. For each
 * object-typed property it decides at run time whether to store it as Parcelable or Serializable.
 */
package app.confirm2

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.all.confirm.model.RevoAllConfirmModel

data class RevoAllCompleteArgs(
    val cardId: String,
    val isDallaTecAvailable: Boolean,
    val cardBrand: CardBrand,
    val creditCard: CreditCard,
    val revoAllConfirmModel: RevoAllConfirmModel,
    val measureId: String?
) : NavDirections {

    /**
     * The NavController uses this action resource id when navigating with this object as its
     * directions.
     */
    override val actionId: Int
        get() = R.id.actionAToDERevoAllConfirmToAToDERevoAllComplete

    /**
     * A new Bundle is built on each read, and its keys must match the keys the destination reads
     * back.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("cardId", this.cardId)
            bundle.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)

            // Handle cardBrand (CardBrand)
            when {
                // The check tests the declared class, not the instance. Parcelable is tested
                // first, so a type implementing both interfaces is stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                    bundle.putParcelable("cardBrand", this.cardBrand as Parcelable)
                }
                // Enum classes implement Serializable, so an enum type reaches this branch.
                Serializable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                    bundle.putSerializable("cardBrand", this.cardBrand as Serializable)
                }
                else -> {
                    // Thrown only when the class implements neither interface, which makes every
                    // navigation through this action fail while building its arguments.
                    throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // Handle creditCard (CreditCard)
            when {
                Parcelable::class.java.isAssignableFrom(CreditCard::class.java) -> {
                    bundle.putParcelable("creditCard", this.creditCard as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(CreditCard::class.java) -> {
                    bundle.putSerializable("creditCard", this.creditCard as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // Handle revoAllConfirmModel (RevoAllConfirmModel)
            when {
                Parcelable::class.java.isAssignableFrom(RevoAllConfirmModel::class.java) -> {
                    bundle.putParcelable("revoAllConfirmModel", this.revoAllConfirmModel as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(RevoAllConfirmModel::class.java) -> {
                    bundle.putSerializable("revoAllConfirmModel", this.revoAllConfirmModel as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(RevoAllConfirmModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // A null `measureId` is still written, so the key exists in the Bundle with a null
            // value.
            bundle.putString("measureId", this.measureId)
            return bundle
        }

    /**
     * Prints the action name rather than the class name, followed by every property in constructor
     * order.
     */
    override fun toString(): String =
        "ActionAtoDeRevoAllConfirmToAtoDeRevoAllComplete(cardId=" + cardId +
            ", isDallaTecAvailable=" + isDallaTecAvailable +
            ", cardBrand=" + cardBrand +
            ", creditCard=" + creditCard +
            ", revoAllConfirmModel=" + revoAllConfirmModel +
            ", measureId=" + measureId + ")"
}
