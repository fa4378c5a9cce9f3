/*
 * Parses a navigation Bundle back into typed screen arguments: card id, flag, card brand, credit
 * card and measure id. fromBundle checks each key in turn and throws IllegalArgumentException at
 * the first one that is absent. Every key must therefore be present in the Bundle, including the
 * nullable measureId.
 */
package app.split.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard

data class SymeVoFragmentArgs(
  val cardId: String,
  val isDallaTecAvailable: Boolean,
  val cardBrand: CardBrand,
  val creditCard: CreditCard,
  val measureId: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SymeVoFragmentArgs {
      // The class loader is set before any read so that Parcelable values such as the card brand
      // and credit card can be unmarshalled with this module's classes.
      bundle.classLoader = SymeVoFragmentArgs::class.java.getClassLoader()
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        // A key that is present but holds null fails here, so cardId is both required and
        // non-null.
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __isDallaTecAvailable : Boolean
      // Checking containsKey first matters because getBoolean returns false for a missing key,
      // which would hide an absent flag.
      if (bundle.containsKey("isDallaTecAvailable")) {
        __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
      }
      val __cardBrand : CardBrand?
      if (bundle.containsKey("cardBrand")) {
        // The type test is on the static class and gives the same result on every call. The value
        // is read untyped and then cast, so a different type stored under this key throws
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) || Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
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
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) || Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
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
      val __measureId : String?
      if (bundle.containsKey("measureId")) {
        // measureId may be null, yet its key must still exist.
        __measureId = bundle.getString("measureId")
      } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
      }
      return SymeVoFragmentArgs(__cardId, __isDallaTecAvailable, __cardBrand, __creditCard, __measureId)
    }
  }
}
