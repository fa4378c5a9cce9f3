/*
 * Describes navigation along R.id.action_information_to_borrowing with its four arguments, packed
 * into a Bundle under keys equal to the property names. CardBrand and BorrowingFromType go in as
 * Parcelable or Serializable, depending on which interface their class implements.
 */
package app.cashing.navaction

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CardBrand

public data class ActionInformationToBorrowing(
  public val cardId: String,
  public val cardBrand: CardBrand,
  public val measureId: String?,
  public val fromType: BorrowingFromType
) : androidx.navigation.NavDirections {
  override public val actionId: Int get() = R.id.action_information_to_borrowing

  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      // The check is on the class, not the value, so the branch is fixed per type. Parcelable wins
      // when a type implements both, and a type implementing neither makes every read of arguments
      // throw.
      if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putParcelable("cardBrand", this.cardBrand as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putSerializable("cardBrand", this.cardBrand as Serializable)
      } else {
        throw UnsupportedOperationException(CardBrand::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null measureId is still stored, under its key with a null value.
      result.putString("measureId", this.measureId)
      if (Parcelable::class.java.isAssignableFrom(BorrowingFromType::class.java)) {
        result.putParcelable("fromType", this.fromType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BorrowingFromType::class.java)) {
        result.putSerializable("fromType", this.fromType as Serializable)
      } else {
        throw UnsupportedOperationException(BorrowingFromType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }
}
