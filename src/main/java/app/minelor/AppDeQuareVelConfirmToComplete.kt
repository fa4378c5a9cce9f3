/*
 * Describes a navigation action that carries the same arguments as the confirm arguments class
 * plus isBorrowingAvailable. Each read of arguments builds a new Bundle, with every property
 * stored under its own name as the key. The three model types are stored as Parcelable when their
 * class implements it, and otherwise as Serializable. A type that is neither makes the getter
 * throw UnsupportedOperationException.
 */
package app.minelor

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.split.select.model.SplitTimesModel
import java.io.Serializable

public data class AppDeQuareVelConfirmToComplete(
  public val cardId: String,
  public val yearMonth: String,
  public val measureId: String?,
  public val desiredChangeAmount: Int,
  public val paymentMethodModel: PaymentMethodModel,
  public val splitCount: SplitTimesModel?,
  public val isBorrowingAvailable: Boolean,
  public val cardBrand: CardBrand,
) : NavDirections {
  /**
   * Navigation uses this resource id to look up which action to perform.
   */
  public override val actionId: Int get() = R.id.confirmToComplete

  /**
   * A fresh Bundle is built on every access, so changing a returned Bundle never touches this
   * object or later reads.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putString("yearMonth", this.yearMonth)
    // putString accepts null, so a null measureId is still written under its key, and a reader
    // that requires the key will find it.
    result.putString("measureId", this.measureId)
    result.putInt("desiredChangeAmount", this.desiredChangeAmount)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putParcelable("paymentMethodModel", this.paymentMethodModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
      result.putSerializable("paymentMethodModel", this.paymentMethodModel as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
      // The nullable cast lets a null splitCount be stored under its key instead of failing the
      // cast.
      result.putParcelable("splitCount", this.splitCount as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
      result.putSerializable("splitCount", this.splitCount as Serializable?)
    } else {
      throw UnsupportedOperationException(SplitTimesModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This Boolean is the one argument not present in the confirm arguments class.
    result.putBoolean("isBorrowingAvailable", this.isBorrowingAvailable)
    if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
      result.putParcelable("cardBrand", this.cardBrand as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
      result.putSerializable("cardBrand", this.cardBrand as Serializable)
    } else {
      throw UnsupportedOperationException(CardBrand::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
