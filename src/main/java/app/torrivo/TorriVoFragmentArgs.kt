/*
 * Rebuilds a screen's seven arguments from a Bundle through fromBundle, implementing
 * androidx.navigation NavArgs. The keys are checked in order. The first missing key, or a null
 * value for a non-null property, stops the read with IllegalArgumentException. A model class that
 * is neither Parcelable nor Serializable raises UnsupportedOperationException when its key is
 * present. Only measureId may come back null, but its key must still be present.
 */
package app.torrivo

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.confirm.model.TorriVoDetailsModel
import jp.branovo.cr.split.confirm.model.TorriVoTimesModel

import androidx.navigation.NavArgs

public data class TorriVoFragmentArgs(
  public val cardId: String,
  public val details: TorriVoDetailsModel,
  public val count: TorriVoTimesModel,
  public val isDallaTecAvailable: Boolean,
  public val cardBrand: CardBrand,
  public val creditCard: CreditCard,
  public val measureId: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TorriVoFragmentArgs {
      // The class loader is set before any get call so that custom Parcelable values can be
      // unmarshalled with this app's classes; without it, reading them can fail to find the class.
      bundle.setClassLoader(TorriVoFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        // getString returns null both for a stored null and for a value that is not a String, so
        // either case fails the null check below.
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __details : TorriVoDetailsModel?
      if (bundle.containsKey("details")) {
        // This check accepts either interface and then casts the raw value, so a value of some
        // other type under the key throws ClassCastException at the cast, not
        // IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TorriVoDetailsModel::class.java)) {
          __details = bundle.get("details") as TorriVoDetailsModel?
        } else {
          throw UnsupportedOperationException(TorriVoDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      val __count : TorriVoTimesModel?
      if (bundle.containsKey("count")) {
        if (Parcelable::class.java.isAssignableFrom(TorriVoTimesModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TorriVoTimesModel::class.java)) {
          __count = bundle.get("count") as TorriVoTimesModel?
        } else {
          throw UnsupportedOperationException(TorriVoTimesModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__count == null) {
          throw IllegalArgumentException("Argument \"count\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue")
      }
      // This is non-nullable because getBoolean never yields null. The containsKey check is what
      // makes a missing flag an error: getBoolean alone would return false, so an empty Bundle
      // would otherwise read as false.
      val __isDallaTecAvailable : Boolean
      if (bundle.containsKey("isDallaTecAvailable")) {
        __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
      }
      val __cardBrand : CardBrand?
      if (bundle.containsKey("cardBrand")) {
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
            Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
          // This follows the same pattern as details: the key must be present with a supported
          // type, and a present key with a null value is rejected right after.
          __cardBrand = bundle.get("cardBrand") as CardBrand?
        } else {
          throw UnsupportedOperationException(CardBrand::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardBrand == null) {
          throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
      }
      val __creditCard : CreditCard?
      if (bundle.containsKey("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          __creditCard = bundle.get("creditCard") as CreditCard?
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCard == null) {
          throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
      }
      // measureId is nullable but still required: a Bundle that maps measureId to null yields null
      // here, while a Bundle without the key throws below.
      val __measureId : String?
      if (bundle.containsKey("measureId")) {
        __measureId = bundle.getString("measureId")
      } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
      }
      // The arguments are passed in constructor order. The null checks above have smart-cast the
      // nullable locals, so the non-null parameters accept them.
      return TorriVoFragmentArgs(__cardId, __details, __count, __isDallaTecAvailable, __cardBrand,
          __creditCard, __measureId)
    }
  }
}
