/*
 * Rebuilds this argument set from a Bundle by checking seven keys in turn. It fails fast with
 * IllegalArgumentException when a required key is absent or when a non-null argument holds null.
 * Strings and the Int are read with typed getters. The three model types are read with an untyped
 * get and a cast, after a Parcelable-or-Serializable check on their class. measureId and
 * splitCount may hold null, but their keys must still be present, so whatever writes the Bundle
 * has to use exactly these key strings.
 */
package app.minelor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.split.select.model.SplitTimesModel

/**
 * As a data class, equality, hashCode and copy cover all seven properties, and measureId and
 * splitCount are the only nullable ones.
 */
public data class AppDeQuareVelConfirmFragmentArgs(
  public val cardId: String,
  public val yearMonth: String,
  public val measureId: String?,
  public val desiredChangeAmount: Int,
  public val paymentMethodModel: PaymentMethodModel,
  public val splitCount: SplitTimesModel?,
  public val cardBrand: CardBrand,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AppDeQuareVelConfirmFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal the app's own
      // Parcelable model classes when get is called below.
      bundle.classLoader = AppDeQuareVelConfirmFragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        // The containsKey check above separates a missing key from a stored null, so each case
        // throws with its own message.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __yearMonth : String?
      if (bundle.containsKey("yearMonth")) {
        __yearMonth = bundle.getString("yearMonth")
        if (__yearMonth == null) {
          throw IllegalArgumentException("Argument \"yearMonth\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yearMonth\" is missing and does not have an android:defaultValue")
      }
      val __measureId : String?
      if (bundle.containsKey("measureId")) {
        // A stored null is accepted here because measureId is nullable, but an absent key still
        // throws, so a sender must always put the key.
        __measureId = bundle.getString("measureId")
      } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
      }
      val __desiredChangeAmount : Int
      if (bundle.containsKey("desiredChangeAmount")) {
        // getInt returns 0 for a missing key, so only the containsKey check makes this argument
        // required, and a stored 0 passes unchanged.
        __desiredChangeAmount = bundle.getInt("desiredChangeAmount")
      } else {
        throw IllegalArgumentException("Required argument \"desiredChangeAmount\" is missing and does not have an android:defaultValue")
      }
      val __paymentMethodModel : PaymentMethodModel?
      if (bundle.containsKey("paymentMethodModel")) {
        // These class checks give the same answer on every call; both kinds are read through the
        // same untyped get, so the checks only guard the branch that throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          // The cast targets a nullable type, so a stored null gets through here and is rejected
          // just below, while a value of another class fails the cast with ClassCastException.
          __paymentMethodModel = bundle.get("paymentMethodModel") as PaymentMethodModel?
        } else {
          throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethodModel == null) {
          throw IllegalArgumentException("Argument \"paymentMethodModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentMethodModel\" is missing and does not have an android:defaultValue")
      }
      val __splitCount : SplitTimesModel?
      if (bundle.containsKey("splitCount")) {
        if (Parcelable::class.java.isAssignableFrom(SplitTimesModel::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
          // Unlike the other two model arguments, a null splitCount is kept, because there is no
          // null check after this read.
          __splitCount = bundle.get("splitCount") as SplitTimesModel?
        } else {
          throw UnsupportedOperationException(SplitTimesModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"splitCount\" is missing and does not have an android:defaultValue")
      }
      val __cardBrand : CardBrand?
      if (bundle.containsKey("cardBrand")) {
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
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
      // Each local has passed its null check where required, so smart casts let it fill a non-null
      // constructor parameter.
      return AppDeQuareVelConfirmFragmentArgs(__cardId, __yearMonth, __measureId, __desiredChangeAmount,
          __paymentMethodModel, __splitCount, __cardBrand)
    }
  }
}
