/*
 * Carries the arguments for navigating from the ObtaRo screen to the simulation destination as
 * Navigation NavDirections. It follows the same pattern as the confirm action:
 * NavController.navigate reads actionId and the arguments Bundle, whose keys match the property
 * names. There are two differences. targetAmount is an Int here, stored with putInt. The action
 * also carries a non-null paymentDate. equals, hashCode and toString cover all eight properties.
 */
package app.revo.allselect

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

public class ObtaRoToSimulateAction(
    public val cardId: String,
    public val isDallaTecAvailable: Boolean,
    public val cardBrand: CardBrand,
    public val creditCard: CreditCard,
    public val measureId: String?,
    public val targetAmount: Int,
    public val targetDetailsCount: String?,
    public val paymentDate: String,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.actionAtoDeObtaRoToAtoDeZalsaLio

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
      // The branch depends only on the declared CardBrand class, so it is fixed for all instances;
      // a class that is neither Parcelable nor Serializable makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putParcelable("cardBrand", this.cardBrand as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putSerializable("cardBrand", this.cardBrand as Serializable)
      } else {
        throw UnsupportedOperationException(CardBrand::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putParcelable("creditCard", this.creditCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putSerializable("creditCard", this.creditCard as Serializable)
      } else {
        throw UnsupportedOperationException(CreditCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("measureId", this.measureId)
      // The amount stays numeric here, while the confirm action passes it as a String, so a
      // receiver must read this key with getInt.
      result.putInt("targetAmount", this.targetAmount)
      result.putString("targetDetailsCount", this.targetDetailsCount)
      // paymentDate is non-null, so this key always holds a value.
      result.putString("paymentDate", this.paymentDate)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObtaRoToSimulateAction) return false
    if (this.cardId != other.cardId) return false
    if (this.isDallaTecAvailable != other.isDallaTecAvailable) return false
    if (this.cardBrand != other.cardBrand) return false
    if (this.creditCard != other.creditCard) return false
    if (this.measureId != other.measureId) return false
    if (this.targetAmount != other.targetAmount) return false
    if (this.targetDetailsCount != other.targetDetailsCount) return false
    if (this.paymentDate != other.paymentDate) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = cardId.hashCode()
    result = 31 * result + (if (isDallaTecAvailable) 1 else 0)
    result = 31 * result + cardBrand.hashCode()
    result = 31 * result + creditCard.hashCode()
    result = 31 * result + measureId.hashCode()
    // The Int is added directly as its own hash. For example, with every other term summing to h,
    // targetAmount 500 contributes 31*h + 500 at this step.
    result = 31 * result + targetAmount
    result = 31 * result + targetDetailsCount.hashCode()
    // paymentDate is non-null, so its hashCode is the String's own hash, not the 0 that the
    // nullable fields give for null.
    result = 31 * result + paymentDate.hashCode()
    return result
  }

  public override fun toString(): String =
      """ActionAtoDeObtaRoToAtoDeZalsaLio(cardId=$cardId, isDallaTecAvailable=$isDallaTecAvailable, cardBrand=$cardBrand, creditCard=$creditCard, measureId=$measureId, targetAmount=$targetAmount, targetDetailsCount=$targetDetailsCount, paymentDate=$paymentDate)"""
}
