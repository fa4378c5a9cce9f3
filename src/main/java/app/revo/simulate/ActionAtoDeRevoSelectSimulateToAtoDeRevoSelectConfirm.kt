/*
 * Describes one navigation action toward a confirm destination, carrying a card id, a details
 * model, an availability flag, a card brand, a credit card and an optional measure id. The data
 * class holds the values, and each read of arguments packs them into a fresh Bundle under fixed
 * string keys, which the receiving side must read with the same names. Object values go in as
 * Parcelable or Serializable, depending on which interface their class implements.
 */
package app.revo.simulate

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import androidx.navigation.NavDirections

public data class ActionAtoDeRevoSelectSimulateToAtoDeRevoSelectConfirm(
  public val cardId: String,
  public val details: RevoSelectSelectDetailsModel,
  public val isDallaTecAvailable: Boolean,
  public val cardBrand: CardBrand,
  public val creditCard: CreditCard,
  public val measureId: String?,
) : NavDirections {
  private companion object;

  override val actionId: Int
    get() = 2131296350

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      // Parcelable is tested before Serializable, so a type implementing both is stored as
      // Parcelable. A type implementing neither makes every read of arguments throw instead of
      // silently dropping the value.
      if (Parcelable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java)) {
        result.putParcelable("details", this.details as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java)) {
        result.putSerializable("details", this.details as Serializable)
      } else {
        throw UnsupportedOperationException(RevoSelectSelectDetailsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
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
      // measureId may be null, and the key is still written, so a reader finds the key present
      // with a null value rather than missing.
      result.putString("measureId", this.measureId)
      return result
    }
}
