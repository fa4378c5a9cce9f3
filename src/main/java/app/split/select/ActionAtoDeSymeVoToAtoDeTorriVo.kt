/*
 * Describes one navigation move that carries a card id, details and count models, a flag, a card
 * brand, a credit card and an optional measure id to the destination. The navigation component
 * reads actionId to choose the action and arguments to get the Bundle it passes on, and each read
 * of arguments builds a new Bundle from the current fields.
 */
package app.split.select

import jp.branovo.cr.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel

data class ActionAtoDeSymeVoToAtoDeTorriVo(
  val cardId: String,
  val details: TorriVoDetailsModel,
  val count: TorriVoTimesModel,
  val isDallaTecAvailable: Boolean,
  val cardBrand: CardBrand,
  val creditCard: CreditCard,
  val measureId: String?,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_a_to_d_e_split_select_to_a_to_d_e_split_confirm

  /**
   * Object fields are stored as Parcelable when their class implements it and as Serializable
   * otherwise. A class implementing neither makes this getter throw UnsupportedOperationException,
   * so that failure shows only when navigating, not when this object is built.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // These key strings are what the receiving side looks up, so renaming one here alone breaks
      // argument lookup.
      result.putString("cardId", this.cardId)
      if (Parcelable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java)) {
        result.putParcelable("details", this.details as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java)) {
        result.putSerializable("details", this.details as Serializable)
      } else {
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
      // measureId may be null, but putString still records the key, so a reader that requires the
      // key to exist will find it.
      result.putString("measureId", this.measureId)
      return result
    }
}
