/*
 * Builds the Bundle for the action_top_to_card_loan action from a card id, its brand, a
 * LanroTroSelectFromType and an optional measureId, anew on each read of arguments.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

data class ActionTopToLanroTro(
    val cardId: String,
    val cardBrand: CardBrand,
    val fromType: LanroTroSelectFromType,
    val measureId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_card_loan

    override val arguments: Bundle get() = Bundle().also {
        it.putString("cardId", cardId)
        // cardBrand and fromType each go into whichever of putParcelable or putSerializable their
        // declared class allows, with Parcelable checked first; a class with neither throws on the
        // first read of arguments, not when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            it.putParcelable("cardBrand", cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            it.putSerializable("cardBrand", cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException(
                CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
            it.putParcelable("fromType", fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
            it.putSerializable("fromType", fromType as Serializable)
        } else {
            throw UnsupportedOperationException(
                LanroTroSelectFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // measureId is written even when null, which leaves the key present with a null value.
        it.putString("measureId", measureId)
    }
}
