/*
 * Packs a navigation action that carries a card id, its brand, the card and an optional measure
 * id. The navigation library reads `actionId` to choose the target and `arguments` to get the
 * Bundle it delivers there.
 */
package app.ui.completesheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.R

public data class ActionAtoDeRevoSelectCompleteToDallaTecAgreement(
    public val cardId: String,
    public val cardBrand: CardBrand,
    public val creditCard: CreditCard,
    public val measureId: String?,
) : NavDirections {
    /**
     * Fixed for every instance; the constructor values only affect the Bundle, never the target.
     */
    public override val actionId: Int = R.id.action_a_to_de_revo_select_complete_to_DallaTecAgreement

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            // Each read of `arguments` builds a new Bundle from the current property values.
            val result = Bundle()
            result.putString("cardId", this.cardId)
            // Parcelable is tested first, so a type that is both goes in as Parcelable. The test
            // uses the declared class, not the runtime object.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                // Failure surfaces when `arguments` is read during navigation, not when the action
                // is built.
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
            // The key is written even when `measureId` is null, so a reader that requires the key
            // still finds it.
            result.putString("measureId", this.measureId)
            return result
        }
}
