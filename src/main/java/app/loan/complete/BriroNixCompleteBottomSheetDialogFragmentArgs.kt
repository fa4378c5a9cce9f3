/*
 * Reads the required briroNixConfirmModel navigation argument from a Bundle into a typed holder.
 * It throws when the argument is absent, null, or of a type a Bundle cannot carry.
 */
package app.loan.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel

data class BriroNixCompleteBottomSheetDialogFragmentArgs(
        val briroNixConfirmModel: BriroNixConfirmModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle):
        BriroNixCompleteBottomSheetDialogFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own model class.
      bundle.classLoader =
          BriroNixCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
      val __briroNixConfirmModel : BriroNixConfirmModel?
      if (bundle.containsKey("briroNixConfirmModel")) {
        // The stored value is read only if the model type is Parcelable or Serializable; otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(BriroNixConfirmModel::class.java) ||
            Serializable::class.java.isAssignableFrom(BriroNixConfirmModel::class.java)) {
          __briroNixConfirmModel =
              bundle.get("briroNixConfirmModel") as BriroNixConfirmModel?
        } else {
          throw UnsupportedOperationException(BriroNixConfirmModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null still fails, because the property is non-null.
        if (__briroNixConfirmModel == null) {
          throw IllegalArgumentException("Argument \"briroNixConfirmModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key also throws IllegalArgumentException, because no default value exists.
        throw IllegalArgumentException("Required argument \"briroNixConfirmModel\" is missing and does not have an android:defaultValue")
      }
      return BriroNixCompleteBottomSheetDialogFragmentArgs(__briroNixConfirmModel)
    }
  }
}
