/*
 * Holds the navigation arguments of a payment-method menu dialog and rebuilds them from a Bundle.
 * fromBundle reads tag, cardId and paymentMethodModel in that order and stops at the first problem
 * it meets. A missing key or a null string throws IllegalArgumentException, while
 * paymentMethodModel must be present as a key but may hold null.
 */
package app.flow.bind

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel

data class PaymentMethodMenuDialogArgs(
    val tag: String,
    val cardId: String,
    val paymentMethodModel: PaymentMethodModel?
) : NavArgs {

  /**
   * Prints under the PaymentMethodSelectBottomMenuDialogFragmentArgs label, so log lines show that
   * name rather than this class's name.
   */
  override fun toString(): String =
      "PaymentMethodSelectBottomMenuDialogFragmentArgs(tag=" + tag + ", cardId=" + cardId +
          ", paymentMethodModel=" + paymentMethodModel + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodMenuDialogArgs {
      // Sets the class loader before any value is read, so the bundle can unmarshal the stored
      // model with the app's classes.
      bundle.classLoader = PaymentMethodMenuDialogArgs::class.java.classLoader
      val tag: String?
      if (bundle.containsKey("tag")) {
        tag = bundle.getString("tag")
        if (tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
        IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }

      val cardId: String?
      if (bundle.containsKey("cardId")) {
        cardId = bundle.getString("cardId")
        if (cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
        IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }

      val paymentMethodModel: PaymentMethodModel?
      if (bundle.containsKey("paymentMethodModel")) {
        // This is a runtime type check: if PaymentMethodModel is neither Parcelable nor
        // Serializable, reading fails with UnsupportedOperationException even when the key holds
        // null.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) || Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          paymentMethodModel = bundle.get("paymentMethodModel") as PaymentMethodModel?
        } else {
          throw UnsupportedOperationException(
              PaymentMethodModel::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        throw
        IllegalArgumentException("Required argument \"paymentMethodModel\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodMenuDialogArgs(tag, cardId, paymentMethodModel)
    }
  }
}
