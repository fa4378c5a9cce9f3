/*
 * Holds the arguments of the split-times bottom menu dialog and rebuilds them from a Bundle.
 * fromBundle reads three keys, the same ones written by ActionSymeVoToBottomSymeVoDialog. "tag"
 * and "cardId" must be present and non-null. "splitTimesModel" must be present but may hold null.
 * A missing key and a null required value each throw IllegalArgumentException, with different
 * messages.
 */
package app.split.select

import android.os.Bundle
import android.os.Parcelable
import jp.branovo.cr.split.select.model.SplitTimesModel
import androidx.navigation.NavArgs
import java.io.Serializable

data class SymeVoTimesBottomMenuDialogFragmentArgs(
  val tag: String,
  val cardId: String,
  val splitTimesModel: SplitTimesModel?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SymeVoTimesBottomMenuDialogFragmentArgs {
      // Sets the bundle's class loader so that app classes stored as Parcelable or Serializable
      // can be unmarshalled when they are read.
      bundle.classLoader = SymeVoTimesBottomMenuDialogFragmentArgs::class.java.classLoader
      val __tag : String
      // The key is checked first because getString returns null both when the key is absent and
      // when it holds null, and the two cases get separate errors.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag") ?:
            throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __cardId : String
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId") ?:
            throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __splitTimesModel : SplitTimesModel?
      if (bundle.containsKey("splitTimesModel")) {
        // The check uses the declared class, so a SplitTimesModel that implements neither
        // interface fails here even if the stored value is null.
        if (Parcelable::class.java.isAssignableFrom(SplitTimesModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SplitTimesModel::class.java)) {
          // bundle.get returns an untyped value, so a value of a different type under this key
          // throws ClassCastException at this cast.
          __splitTimesModel = bundle.get("splitTimesModel") as SplitTimesModel?
        } else {
          throw UnsupportedOperationException(SplitTimesModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Even though the model is nullable, a bundle without this key is rejected. The navigation
        // action always writes the key, even when the model is null.
        throw IllegalArgumentException("Required argument \"splitTimesModel\" is missing and does not have an android:defaultValue")
      }
      return SymeVoTimesBottomMenuDialogFragmentArgs(__tag, __cardId, __splitTimesModel)
    }
  }
}
