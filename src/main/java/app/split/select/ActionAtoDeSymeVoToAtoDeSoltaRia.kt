/*
 * Describes one navigation action to the split-simulate destination and the card and split-payment
 * values it carries. Reading arguments builds a new Bundle that stores each property under a key
 * equal to its name. Strings and the Boolean are stored directly. Each of the four model-typed
 * values is stored as Parcelable if its declared class implements Parcelable, otherwise as
 * Serializable, otherwise the read throws. The receiving destination has to read the same keys for
 * the values to arrive.
 */
package app.split.select

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionAtoDeSymeVoToAtoDeSoltaRia(
  val cardId: String,
  val details: TorriVoDetailsModel,
  val count: TorriVoTimesModel,
  val isDallaTecAvailable: Boolean,
  val cardBrand: CardBrand,
  val creditCard: CreditCard,
  val measureId: String?,
  val paymentDate: String
) : NavDirections {
  /**
   * Resource ID of the action in the navigation graph that the navigator looks up when this object
   * is passed to navigate.
   */
  override val actionId: Int = R.id.action_a_to_de_split_select_to_a_to_de_split_simulate

  /**
   * A new Bundle is built on every read, but the properties are vals, so each read holds the same
   * values.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      // The check uses the declared class, not the runtime object, and Parcelable is tried first,
      // so a class implementing both interfaces is always stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java)) {
        result.putParcelable("details", this.details as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java)) {
        result.putSerializable("details", this.details as Serializable)
      } else {
        // Throwing here fails the whole arguments read, not only this one key.
        throw UnsupportedOperationException(TorriVoDetailsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TorriVoTimesModel::class.java)) {
        result.putParcelable("count", this.count as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TorriVoTimesModel::class.java)) {
        result.putSerializable("count", this.count as Serializable)
      } else {
        throw UnsupportedOperationException(TorriVoTimesModel::class.java.name +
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
      // measureId may be null, and putString then stores the key with a null value rather than
      // leaving the key out.
      result.putString("measureId", this.measureId)
      result.putString("paymentDate", this.paymentDate)
      return result
    }
}
