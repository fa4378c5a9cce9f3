/*
 * Rebuilds the confirm screen's arguments from a Bundle, reading each of the four keys in turn. It
 * throws IllegalArgumentException at the first key that is absent or, for the non-null ones, holds
 * null. The result is a plain data holder whose cardId, selectedLoan and targetDate are never
 * null.
 */
package confirmui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel

data class BriroNixConfirmFragmentArgs(
  val cardId: String,
  val selectedLoan: SelectedLoanModel,
  val targetDate: String,
  val measureId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BriroNixConfirmFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable selectedLoan
      // can be rebuilt with classes visible to this class's loader.
      bundle.classLoader = BriroNixConfirmFragmentArgs::class.java.classLoader
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __selectedLoan : SelectedLoanModel?
      if (bundle.containsKey("selectedLoan")) {
        // The type check runs before the read, so a model that is neither Parcelable nor
        // Serializable fails with UnsupportedOperationException even when the key exists.
        if (!Parcelable::class.java.isAssignableFrom(SelectedLoanModel::class.java) && !Serializable::class.java.isAssignableFrom(SelectedLoanModel::class.java)) {
          throw UnsupportedOperationException(SelectedLoanModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        __selectedLoan = bundle.get("selectedLoan") as SelectedLoanModel?
        if (__selectedLoan == null) {
          throw IllegalArgumentException("Argument \"selectedLoan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedLoan\" is missing and does not have an android:defaultValue")
      }
      val __targetDate : String?
      if (bundle.containsKey("targetDate")) {
        __targetDate = bundle.getString("targetDate")
        if (__targetDate == null) {
          throw IllegalArgumentException("Argument \"targetDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetDate\" is missing and does not have an android:defaultValue")
      }
      // measureId may be null but its key must still exist: a bundle mapping measureId to null
      // yields null, while a bundle without the key throws.
      val __measureId : String?
      if (bundle.containsKey("measureId")) {
        __measureId = bundle.getString("measureId")
      } else {
        throw IllegalArgumentException("Required argument \"measureId\" is missing and does not have an android:defaultValue")
      }
      return BriroNixConfirmFragmentArgs(__cardId, __selectedLoan, __targetDate, __measureId)
    }
  }
}
