/*
 * Carries the arguments for navigating from the ObtaRo screen to the confirm destination as
 * Navigation NavDirections. A caller builds it from card data and the current selection, then
 * passes it to NavController.navigate, which reads actionId and the arguments Bundle. The Bundle
 * keys match the constructor property names. Equality, hashCode and toString cover all seven
 * properties, so two instances built from the same values compare equal.
 */
package app.revo.allselect

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

public class ObtaRoToConfirmAction(
    public val cardId: String,
    public val isDallaTecAvailable: Boolean,
    public val cardBrand: CardBrand,
    public val creditCard: CreditCard,
    public val measureId: String?,
    public val targetAmount: String?,
    public val targetDetailsCount: String?,
) : NavDirections {
  public override val actionId: Int
    get() = R.id.actionAtoDeObtaRoToAtoDeRevoAllConfirm

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
      // The check runs against the declared class, not the instance, so the same branch is taken
      // on every call. If CardBrand were neither Parcelable nor Serializable, reading arguments
      // would throw rather than navigate.
      if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putParcelable("cardBrand", this.cardBrand as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putSerializable("cardBrand", this.cardBrand as Serializable)
      } else {
        throw UnsupportedOperationException(CardBrand::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // CreditCard follows the same rule as CardBrand: it is stored as Parcelable first, then as
      // Serializable, and otherwise reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putParcelable("creditCard", this.creditCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putSerializable("creditCard", this.creditCard as Serializable)
      } else {
        throw UnsupportedOperationException(CreditCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable strings are stored as they are, so each key is present in the Bundle even
      // when its value is null.
      result.putString("measureId", this.measureId)
      result.putString("targetAmount", this.targetAmount)
      result.putString("targetDetailsCount", this.targetDetailsCount)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObtaRoToConfirmAction) return false
    if (this.cardId != other.cardId) return false
    if (this.isDallaTecAvailable != other.isDallaTecAvailable) return false
    if (this.cardBrand != other.cardBrand) return false
    if (this.creditCard != other.creditCard) return false
    if (this.measureId != other.measureId) return false
    if (this.targetAmount != other.targetAmount) return false
    if (this.targetDetailsCount != other.targetDetailsCount) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = cardId.hashCode()
    // Each step multiplies the running hash by 31 before adding the next field, so field order
    // matters; the Boolean counts as 1 or 0.
    result = 31 * result + (if (isDallaTecAvailable) 1 else 0)
    result = 31 * result + cardBrand.hashCode()
    result = 31 * result + creditCard.hashCode()
    // The three nullable strings use Kotlin's nullable hashCode extension, which gives 0 for null,
    // so a null field never throws here.
    result = 31 * result + measureId.hashCode()
    result = 31 * result + targetAmount.hashCode()
    result = 31 * result + targetDetailsCount.hashCode()
    return result
  }

  /**
   * The text names the navigation action, not this class, and prints every property.
   */
  public override fun toString(): String =
      """ActionAtoDeObtaRoToAtoDeRevoAllConfirm(cardId=$cardId, isDallaTecAvailable=$isDallaTecAvailable, cardBrand=$cardBrand, creditCard=$creditCard, measureId=$measureId, targetAmount=$targetAmount, targetDetailsCount=$targetDetailsCount)"""
}
