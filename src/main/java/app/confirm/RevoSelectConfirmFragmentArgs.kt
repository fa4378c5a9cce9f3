/*
 * Rebuilds a RevoSelectConfirmFragmentArgs from a Bundle. fromBundle reads six keys in a fixed
 * order and stops at the first problem. A missing key throws IllegalArgumentException, and so does
 * a null value for a non-null field. A model type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException. Only measureId may hold null, but its key must still be
 * present.
 */
package app.confirm

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import androidx.navigation.NavArgs

data class RevoSelectConfirmFragmentArgs(val cardId: String, val details: RevoSelectSelectDetailsModel, val isDallaTecAvailable: Boolean, val cardBrand: CardBrand, val creditCard: CreditCard, val measureId: String?):
        NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RevoSelectConfirmFragmentArgs {
      // Set before any read so that Parcelable values of app classes are unmarshalled with a class
      // loader that can find those classes.
      bundle.classLoader = RevoSelectConfirmFragmentArgs::class.java.classLoader
      val cardId: String
      if (bundle.containsKey("cardId")) {
        // getString returns null both for a stored null and for a value of another type, so either
        // case ends in the null error below.
        val __cardId: String? = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        } else {
          cardId = __cardId
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }

      val details: RevoSelectSelectDetailsModel
      if (bundle.containsKey("details")) {
        // This tests the declared class, so the result is fixed for every call. If it is false,
        // the else branch runs whenever the key is present.
        if (Parcelable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java) || Serializable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java)) {
          // bundle.get returns the raw object. The nullable cast keeps a null for the check below,
          // while a value of an unrelated type throws ClassCastException here.
          val __details: RevoSelectSelectDetailsModel? = bundle.get("details") as RevoSelectSelectDetailsModel?
          if (__details == null) {
            throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
          } else {
            details = __details
          }
        } else {
          throw UnsupportedOperationException("${RevoSelectSelectDetailsModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }

      val isDallaTecAvailable: Boolean
      if (bundle.containsKey("isDallaTecAvailable")) {
        // getBoolean yields false when the stored value is not a Boolean, so only the key's
        // presence is enforced, not its type.
        isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
      }

      val cardBrand: CardBrand
      if (bundle.containsKey("cardBrand")) {
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
          // Same pattern as details: the declared-type check, then a nullable cast and a null
          // check, so a stored null or a missing key both throw.
          val __cardBrand: CardBrand? = bundle.get("cardBrand") as CardBrand?
          if (__cardBrand == null) {
            throw IllegalArgumentException("Argument \"cardBrand\" is marked as non-null but was passed a null value.")
          } else {
            cardBrand = __cardBrand
          }
        } else {
          throw UnsupportedOperationException("${CardBrand::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue")
      }

      val creditCard: CreditCard
      if (bundle.containsKey("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          // A value stored under creditCard as some other class fails in this cast, before the
          // null check is reached.
          val __creditCard: CreditCard? = bundle.get("creditCard") as CreditCard?
          if (__creditCard == null) {
            throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
          } else {
            creditCard = __creditCard
          }
        } else {
          throw UnsupportedOperationException("${CreditCard::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
      }

      val measureId: String?
      if (bundle.containsKey("measureId")) {
        // Unlike the other keys, null is accepted here: a present key holding null gives measureId
        // = null, while an absent key still throws.
        measureId = bundle.getString("measureId")
      } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
      }

      // Example: a Bundle with all six keys but cardBrand mapped to null reads cardId, details and
      // isDallaTecAvailable, then throws at the cardBrand null check. The constructor is never
      // reached.
      return RevoSelectConfirmFragmentArgs(cardId, details, isDallaTecAvailable, cardBrand, creditCard, measureId)
    }
  }
}
