/*
 * Packs six navigation arguments for the action R.id.a_to_de_split_complete into a Bundle as
 * androidx.navigation NavDirections, so navigation receives the action id and its arguments
 * together. The strings and the boolean are stored directly. Each model object is stored as
 * Parcelable when its class implements it, and otherwise as Serializable. A class that is neither
 * makes reading the arguments throw.
 */
package app.torrivo

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoModel

import androidx.navigation.NavDirections

public data class ActionAtoDeTorriVoToAtoDeVelbeTor(
  public val cardId: String,
  public val isDallaTecAvailable: Boolean,
  public val cardBrand: CardBrand,
  public val creditCard: CreditCard,
  public val torriVoModel: TorriVoModel,
  public val measureId: String?,
) : NavDirections {
  /**
   * A new Bundle is built on every read, so changing a returned Bundle has no effect on later
   * reads.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
    // The check runs on class literals, so a given CardBrand class always takes the same branch;
    // an enum lands in the Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
      result.putParcelable("cardBrand", this.cardBrand as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
      result.putSerializable("cardBrand", this.cardBrand as Serializable)
    } else {
      throw UnsupportedOperationException("${CardBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putParcelable("creditCard", this.creditCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result.putSerializable("creditCard", this.creditCard as Serializable)
    } else {
      throw UnsupportedOperationException("${CreditCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TorriVoModel::class.java)) {
      result.putParcelable("torriVoModel", this.torriVoModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TorriVoModel::class.java)) {
      result.putSerializable("torriVoModel", this.torriVoModel as Serializable)
    } else {
      throw UnsupportedOperationException("${TorriVoModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null measureId is stored as a null entry, so the key is still present in the Bundle.
    result.putString("measureId", this.measureId)
    return result
  }

  public override val actionId: Int get() = R.id.a_to_de_split_complete
}
