/*
 * Describes the navigation from PupTop to LanroTro and builds its argument Bundle on demand.
 * Unlike the other PupTop actions, it sends only a cardId string instead of a CreditCard. Because
 * the class is internal, only code in this module can create it.
 */
package app.pup2

import jp.branovo.cr.R

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

/**
 * Navigation action from PupTop to LanroTro; each property is written into the arguments Bundle
 * under a key equal to its own name, so renaming a property changes the key the destination must
 * read.
 */
internal data class ActionPupTopToLanroTro(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: LanroTroSelectFromType
) : NavDirections {

    override val actionId: Int = R.id.action_PupTop_to_LanroTro

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // cardId is non-null and stored as a plain string, with no interface check.
            result.putString("cardId", this.cardId)
            // CardBrand is checked for Parcelable before Serializable; if it implements neither,
            // reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", this.cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", this.cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(CardBrand::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("measureId", this.measureId)
            // fromType here is a LanroTroSelectFromType, not the from-types used by the other
            // PupTop actions, and goes through the same Parcelable-then-Serializable test.
            if (Parcelable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
                result.putParcelable("fromType", this.fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
                result.putSerializable("fromType", this.fromType as Serializable)
            } else {
                throw UnsupportedOperationException(LanroTroSelectFromType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // When no exception occurs, the new Bundle holds four keys.
            return result
        }
}
