/*
 * Packs the arguments for one navigation action into a Bundle. The data class holds the values,
 * and actionId is fixed once in init. The arguments getter writes each value under its own string
 * key. For each model object it chooses Parcelable or Serializable storage by checking the
 * declared type, and it throws if the type is neither. Keys are plain strings, so anything reading
 * this Bundle must use the same spellings.
 */
package app.confirm

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.confirm.model.RevoSelectConfirmModel
import androidx.navigation.NavDirections

data class ActionAtoDeRevoSelectConfirmToAtoDeRevoSelectComplete(val cardId: String, val isDallaTecAvailable: Boolean, val cardBrand: CardBrand, val creditCard: CreditCard, val revoSelectConfirmModel: RevoSelectConfirmModel, val measureId: String?):
        NavDirections {
  /**
   * Has no initializer and is assigned only in init, so every instance reports the same action
   * whatever its argument values.
   */
  final override val actionId: Int

  init {
    this.actionId = R.id.action_atoDeRevoSelectConfirm_to_atoDeRevoSelectComplete
  }

  /**
   * Builds a new Bundle on every read, so changing the returned Bundle affects neither this object
   * nor later reads.
   */
  override val arguments: Bundle
    get() {
      val result: Bundle = Bundle()
      result.putString("cardId", this.cardId)
      result.putBoolean("isDallaTecAvailable", this.isDallaTecAvailable)
      // The check is on the declared class, not the runtime object, so every instance takes the
      // same branch. Parcelable is tried first, so a type that implements both interfaces is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putParcelable("cardBrand", this.cardBrand as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
        result.putSerializable("cardBrand", this.cardBrand as Serializable)
      } else {
        // Reached only when the type implements neither interface; the whole getter then fails and
        // no partly filled Bundle is returned.
        throw UnsupportedOperationException("${CardBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putParcelable("creditCard", this.creditCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
        result.putSerializable("creditCard", this.creditCard as Serializable)
      } else {
        throw UnsupportedOperationException("${CreditCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      if (Parcelable::class.java.isAssignableFrom(RevoSelectConfirmModel::class.java)) {
        result.putParcelable("revoSelectConfirmModel", this.revoSelectConfirmModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RevoSelectConfirmModel::class.java)) {
        result.putSerializable("revoSelectConfirmModel", this.revoSelectConfirmModel as Serializable)
      } else {
        throw UnsupportedOperationException("${RevoSelectConfirmModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }

      // measureId may be null; the key is still written and holds null, so a reader finds the key
      // present either way.
      result.putString("measureId", this.measureId)
      return result
    }
}
