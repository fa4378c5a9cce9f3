/*
 * Builds the navigation request for the action_top_to_borrowing action. cardId and the nullable
 * measureId go in as strings, and cardBrand and fromType go in as a Parcelable or a Serializable.
 * The Bundle is rebuilt on each read of arguments in declaration order, so a failing type check
 * stops the build at that argument.
 */
package app.cardaction.args

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CardBrand
import androidx.navigation.NavDirections

data class ActionTopToBorrowing(
    val cardId: String,
    val cardBrand: CardBrand,
    val measureId: String?,
    val fromType: BorrowingFromType
) : NavDirections {
    override val actionId: Int = R.id.action_top_to_borrowing
    override val arguments: Bundle get() = Bundle().apply {
        putString("cardId", cardId)
        when {
            Parcelable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                putParcelable("cardBrand", this@ActionTopToBorrowing.cardBrand as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(CardBrand::class.java) -> {
                putSerializable("cardBrand", this@ActionTopToBorrowing.cardBrand as Serializable)
            }
            else -> throw UnsupportedOperationException(CardBrand::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null measureId is still stored, so the key is present with a null value.
        putString("measureId", measureId)
        // fromType is checked separately from cardBrand, and Parcelable wins if BorrowingFromType
        // implements both interfaces.
        when {
            Parcelable::class.java.isAssignableFrom(BorrowingFromType::class.java) -> {
                putParcelable("fromType", this@ActionTopToBorrowing.fromType as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(BorrowingFromType::class.java) -> {
                putSerializable("fromType", this@ActionTopToBorrowing.fromType as Serializable)
            }
            else -> throw UnsupportedOperationException(BorrowingFromType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
