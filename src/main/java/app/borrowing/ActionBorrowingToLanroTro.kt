/*
 * Describes the navigation action with id action_borrowing_to_card_loan_immediate. It carries the
 * card id, card brand, a LanroTroSelectFromType value and an optional measure id as Bundle
 * arguments, choosing a storage form for each custom type from the interfaces its class
 * implements.
 */
package app.borrowing

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

data class ActionBorrowingToLanroTro(
    val cardId: String,
    val cardBrand: CardBrand,
    val fromType: LanroTroSelectFromType,
    val measureId: String?
) : NavDirections {

    override val actionId: Int get() = R.id.action_borrowing_to_card_loan_immediate

    /**
     * Each read builds a fresh Bundle, and the keys must match the names the destination's
     * argument parser looks up.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", cardId)
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putParcelable("cardBrand", cardBrand as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
            result.putSerializable("cardBrand", cardBrand as Serializable)
        } else {
            throw UnsupportedOperationException("${CardBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same choice is made for fromType. An enum class implements Serializable through
        // java.lang.Enum, so an enum takes the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
            result.putParcelable("fromType", fromType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LanroTroSelectFromType::class.java)) {
            result.putSerializable("fromType", fromType as Serializable)
        } else {
            throw UnsupportedOperationException("${LanroTroSelectFromType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null measureId is still written under its key, so a reader that checks only for the
        // key's presence finds it.
        result.putString("measureId", measureId)
        return result
    }
}
