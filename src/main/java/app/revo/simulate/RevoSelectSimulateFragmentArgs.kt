/*
 * Holds the arguments of a simulate screen and rebuilds them from a Bundle. fromBundle reads each
 * key in declaration order and throws on the first one that is absent, or null where the field is
 * non-null, so a partly filled Bundle reports only its first problem. All seven keys are required,
 * and only measureId accepts a stored null.
 */
package app.revo.simulate

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import androidx.navigation.NavArgs

public data class RevoSelectSimulateFragmentArgs(public val cardId: String,
  public val details: RevoSelectSelectDetailsModel,
  public val isDallaTecAvailable: Boolean,
  public val cardBrand: CardBrand,
  public val creditCard: CreditCard,
  public val measureId: String?,
  public val paymentDate: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RevoSelectSimulateFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal the app's own
      // Parcelable or Serializable classes for details, cardBrand and creditCard.
      bundle.setClassLoader(RevoSelectSimulateFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __details : RevoSelectSelectDetailsModel?
      if (bundle.containsKey("details")) {
        // The Parcelable/Serializable test checks the declared class, not the stored value; if the
        // class implements neither, fromBundle throws UnsupportedOperationException even though
        // the key is present.
        if (Parcelable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RevoSelectSelectDetailsModel::class.java)) {
          // The untyped get is cast to the model type, so a value of another class stored under
          // this key throws ClassCastException instead of IllegalArgumentException.
          __details = bundle.get("details") as RevoSelectSelectDetailsModel?
        } else {
          throw UnsupportedOperationException(RevoSelectSelectDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      val __isDallaTecAvailable : Boolean
      // getBoolean would give false for an absent key, so the containsKey check is what makes this
      // argument required.
      if (bundle.containsKey("isDallaTecAvailable")) {
        __isDallaTecAvailable = bundle.getBoolean("isDallaTecAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isDallaTecAvailable\" is missing and does not have an android:defaultValue")
      }
      val __cardBrand : CardBrand?
      if (bundle.containsKey("cardBrand")) {
        if (Parcelable::class.java.isAssignableFrom(CardBrand::class.java) ||
            Serializable::class.java.isAssignableFrom(CardBrand::class.java)) {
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
      // measureId must be present but may hold null: a Bundle mapping measureId to null yields
      // measureId = null, while a Bundle lacking the key throws.
      val __measureId : String?
      if (bundle.containsKey("measureId")) {
        __measureId = bundle.getString("measureId")
      } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
      }
      val __paymentDate : String?
      if (bundle.containsKey("paymentDate")) {
        __paymentDate = bundle.getString("paymentDate")
        if (__paymentDate == null) {
          throw IllegalArgumentException("Argument \"paymentDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDate\" is missing and does not have an android:defaultValue")
      }
      // Example: a Bundle with cardId "c1", valid objects, isDallaTecAvailable true, measureId
      // null and paymentDate "p" produces an instance with exactly those values.
      return RevoSelectSimulateFragmentArgs(__cardId, __details, __isDallaTecAvailable, __cardBrand,
          __creditCard, __measureId, __paymentDate)
    }
  }
}
