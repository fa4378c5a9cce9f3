/*
 * Describes the navigation from exchange info to the exchange confirmation. It writes the card id,
 * the gift id, the exchange info model and the source type into a Bundle each time arguments is
 * read. Each value goes under a key equal to its property name. The two object values are stored
 * as Parcelable or Serializable, depending on which interface their class implements at run time.
 * Reading arguments throws if either class implements neither.
 */
package mirerex.exchange.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.branovo.cr.R
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel

public data class ActionMireRexExchangeInfoToMireRexExchangeConfirm(
  public val cardId: String,
  public val giftId: String,
  public val exchangeInfo: RenewalMireRexExchangeInfoModel,
  public val fromType: MireRexExchangedDetailFragmentFromType
) : NavDirections {
  public override val actionId: Int = R.id.action_mireRexExchangeInfo_to_mireRexExchangeConfirm

  public override val arguments: Bundle
    /**
     * The suppression covers the casts below. Only the branch whose isAssignableFrom check passed
     * ever runs its cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      result.putString("giftId", this.giftId)
      // Parcelable is tried before Serializable, so a class that implements both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(RenewalMireRexExchangeInfoModel::class.java)) {
        result.putParcelable("exchangeInfo", this.exchangeInfo as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(RenewalMireRexExchangeInfoModel::class.java)) {
        result.putSerializable("exchangeInfo", this.exchangeInfo as Serializable)
      } else {
        throw UnsupportedOperationException(RenewalMireRexExchangeInfoModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same check is done for fromType. Both object values here are non-null, so the casts
      // use non-null types.
      if (Parcelable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
        result.putParcelable("fromType", this.fromType as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(MireRexExchangedDetailFragmentFromType::class.java)) {
        result.putSerializable("fromType", this.fromType as Serializable)
      } else {
        throw UnsupportedOperationException(MireRexExchangedDetailFragmentFromType::class.java.name
            + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
