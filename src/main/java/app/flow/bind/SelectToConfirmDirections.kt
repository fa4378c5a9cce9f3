/*
 * Navigation directions for the app_de_split_revo_select_to_confirm action, made of that action id
 * plus a Bundle built from seven values. The navigation library reads arguments and actionId, and
 * equals and hashCode let two directions be compared. Each model object goes into the bundle as
 * Parcelable or Serializable, decided at run time from the model class's type.
 */
package app.flow.bind

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import java.io.Serializable
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.split.select.model.SplitTimesModel

class SelectToConfirmDirections(
    val cardId: String,
    val yearMonth: String,
    val measureId: String?,
    val desiredChangeAmount: Int,
    val paymentMethodModel: PaymentMethodModel,
    val splitCount: SplitTimesModel?,
    val cardBrand: CardBrand
) : NavDirections {

  /** Returns a [Bundle] of arguments to be passed to the destination.  */
  override val arguments: Bundle get() {
    // A new Bundle is built on every read of arguments, so changes made to a returned bundle do
    // not reach later reads.
    val result: Bundle =
        Bundle()

    result.putString("cardId", this.cardId)
    result.putString("yearMonth", this.yearMonth)
    // measureId may be null; putString then stores the key with a null value, so the key is still
    // present at the destination.
    result.putString("measureId", this.measureId)
    result.putInt("desiredChangeAmount", this.desiredChangeAmount)
    // Parcelable is tried first, then Serializable. A class that is neither throws
    // UnsupportedOperationException, so every read of arguments fails instead of yielding a
    // partial bundle.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) result.putParcelable(
        "paymentMethodModel", this.paymentMethodModel as Parcelable
    ) else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) result.putSerializable(
        "paymentMethodModel", this.paymentMethodModel as Serializable
    ) else throw
    UnsupportedOperationException(PaymentMethodModel::class.java.getName()
    +
    " must implement Parcelable or " +
    "Serializable or must be an Enum.")

    // splitCount is nullable, so the cast is to a nullable type and a null is stored under the
    // key.
    if (Parcelable::class.java.isAssignableFrom(SplitTimesModel::class.java)) result.putParcelable(
        "splitCount", this.splitCount as Parcelable?
    ) else if (Serializable::class.java.isAssignableFrom(SplitTimesModel::class.java)) result.putSerializable(
        "splitCount", this.splitCount as Serializable?
    ) else throw
    UnsupportedOperationException(SplitTimesModel::class.java.getName()
    +
    " must implement Parcelable or " +
    "Serializable or must be an Enum.")

    if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) result.putParcelable(
        "cardBrand", this.cardBrand as Parcelable
    ) else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) result.putSerializable(
        "cardBrand", this.cardBrand as Serializable
    ) else throw
    UnsupportedOperationException(CardBrand::class.java.getName()
    +
    " must implement Parcelable or " +
    "Serializable or must be an Enum.")

    return result
  }

  /**
   * Returns the resource ID of this action.
   *
   * @return The resource ID of this action.
   */
  override val actionId: Int = R.id.app_de_split_revo_select_to_confirm


  /**
   * Checks the equality of two Objects.
   *
   * @param obj The reference object with which to compare.
   * @return `true` if this object is the same as the obj argument; `false` otherwise.
   * */
  override fun equals(obj: Any?): Boolean {
    if (this === obj)
      return true
    if (obj !is SelectToConfirmDirections)
      return false
    if (this.cardId != obj.cardId)
      return false
    if (this.yearMonth != obj.yearMonth)
      return false
    if (this.measureId != obj.measureId)
      return false
    if (this.desiredChangeAmount != obj.desiredChangeAmount)
      return false
    // The three model fields compare by reference, not with equals. Directions built from distinct
    // but equal model objects are therefore unequal, even though their hash codes match.
    if (this.paymentMethodModel !== obj.paymentMethodModel)
      return false
    if (splitCount !== obj.splitCount) {
      return false
    }
    if (cardBrand !== obj.cardBrand) {
      return false
    }
    return true
  }

  /**
   * Generates a hashcode from all properties of the Object.
   *
   * @return A hashcode.
   * */
  override fun hashCode(): Int {
    // Each step multiplies the running value by 31 and adds the next field's hash, wrapping on Int
    // overflow, and a null adds 0. With cardId "a" (hash 97), the value is 97 after the first step
    // and 3007 plus yearMonth's hash after the second.
    var result: Int = 0
    result = 31 * result + cardId.hashCode()
    result = 31 * result + yearMonth.hashCode()
    result = 31 * result + (measureId?.hashCode() ?: 0)
    // The Int amount is added directly as its own hash.
    result = 31 * result + desiredChangeAmount
    result = 31 * result + paymentMethodModel.hashCode()
    result = 31 * result + (splitCount?.hashCode() ?: 0)
    result = 31 * result + cardBrand.hashCode()
    return result
  }

  /**
   * Returns a string representation of the object.
   *
   * @return a string representation of the object.
   * */
  override fun toString(): String =
      ("AppDeQuareVelSelectToConfirm"
          + "("
          + "cardId="
          + cardId
          + ", "
          + "yearMonth="
          + yearMonth
          + ", "
          + "measureId="
          + measureId
          + ", "
          + "desiredChangeAmount="
          + desiredChangeAmount
          + ", "
          + "paymentMethodModel="
          + paymentMethodModel
          + ", "
          + "splitCount="
          + splitCount
          + ", "
          + "cardBrand="
          + cardBrand
          + ")"
          )
}
