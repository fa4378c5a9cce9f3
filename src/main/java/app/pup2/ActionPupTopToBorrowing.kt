/*
 * Builds the argument bundle for the navigation action that opens borrowing for one card, given
 * its id, brand, optional measure id and source type.
 */
package app.pup2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CardBrand

data class ActionPupTopToBorrowing(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: BorrowingFromType
) : NavDirections {
    /**
     * Must match an action id in the navigation graph for navigate to resolve it.
     */
    override val actionId: Int = 2131296468

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            result.putString("cardId", cardId)
            // Parcelable is checked before Serializable, so a type implementing both is parcelled;
            // a type that is neither throws while the bundle is built.
            if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putParcelable("cardBrand", cardBrand as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
                result.putSerializable("cardBrand", cardBrand as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CardBrand::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The key is written even when the value is null, so it is always present in the
            // result.
            result.putString("measureId", measureId)
            // The source type is stored by the same rules as cardBrand.
            if (Parcelable::class.java.isAssignableFrom(BorrowingFromType::class.java)) {
                result.putParcelable("fromType", fromType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BorrowingFromType::class.java)) {
                result.putSerializable("fromType", fromType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BorrowingFromType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
