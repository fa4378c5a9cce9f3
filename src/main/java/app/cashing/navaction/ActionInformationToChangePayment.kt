/*
 * Describes navigation along R.id.action_information_to_change_payment, carrying a credit card,
 * its brand, an optional measureId and a ChangePaymentFromType. Each read of arguments builds a
 * fresh Bundle and writes each value under a key equal to its property name.
 */
package app.cashing.navaction

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.CreditCard

public data class ActionInformationToChangePayment(
  public val creditCard: CreditCard,
  public val cardBrand: CardBrand,
  public val measureId: String?,
  public val fromType: ChangePaymentFromType
) : androidx.navigation.NavDirections {
  override public val actionId: Int get() = R.id.action_information_to_change_payment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle get() {
      val result = Bundle()
      // Each object-typed value takes the Parcelable branch if its class implements Parcelable,
      // otherwise the Serializable one. The test depends only on the declared class, so a value's
      // runtime state never changes the outcome.
      if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putParcelable("creditCard", this.creditCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putSerializable("creditCard", this.creditCard as Serializable)
      } else {
        // Reached only for a class implementing neither interface; the exception then surfaces on
        // every read of arguments, before anything is returned.
        throw UnsupportedOperationException(CreditCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putParcelable("cardBrand", this.cardBrand as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putSerializable("cardBrand", this.cardBrand as Serializable)
      } else {
        throw UnsupportedOperationException(CardBrand::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // measureId is nullable; a null still creates the key, mapped to null.
      result.putString("measureId", this.measureId)
      if (Parcelable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
        result.putParcelable("fromType", this.fromType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChangePaymentFromType::class.java)) {
        result.putSerializable("fromType", this.fromType as Serializable)
      } else {
        throw UnsupportedOperationException(ChangePaymentFromType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }
}
