/*
 * Describes navigation along R.id.action_information_to_pup_top, carrying a credit card, its
 * brand, an optional measureId and a PupTopFragmentFromType. The arguments getter writes all four
 * into a new Bundle on each read, under keys spelled like the property names.
 */
package app.cashing.navaction

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType

/**
 * Carries the same arguments as ActionInformationToRenleLix but targets a different action id.
 */
public data class ActionInformationToPupTop(
  public val creditCard: CreditCard,
  public val cardBrand: CardBrand,
  public val measureId: String?,
  public val fromType: PupTopFragmentFromType
) : androidx.navigation.NavDirections {
  override public val actionId: Int get() = R.id.action_information_to_pup_top

  @Suppress("CAST_NEVER_SUCCEEDS")
  override public val arguments: Bundle get() {
      val result = Bundle()
      // Branch choice uses the declared class: if CreditCard implements Parcelable, the value is
      // written with putParcelable even when it is also Serializable.
      if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putParcelable("creditCard", this.creditCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putSerializable("creditCard", this.creditCard as Serializable)
      } else {
        // A type with neither interface makes arguments throw UnsupportedOperationException on
        // every read, so no partial Bundle is ever returned.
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
      // A null measureId still adds the key, mapped to null.
      result.putString("measureId", this.measureId)
      // fromType follows the same Parcelable-first rule as the two card values.
      if (Parcelable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
        result.putParcelable("fromType", this.fromType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PupTopFragmentFromType::class.java)) {
        result.putSerializable("fromType", this.fromType as Serializable)
      } else {
        throw UnsupportedOperationException(PupTopFragmentFromType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }
}
