/*
 * Holds the navigation argument for the point rate breakdown bottom sheet and rebuilds it from a
 * Bundle. fromBundle throws IllegalArgumentException when the pupTopModel key is missing or holds
 * null.
 */
package app.state2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.branovo.cr.pup.top.model.PupTopModel

public data class PointRateBreakDownModalBottomSheetDialogFragmentArgs(
  public val pupTopModel: PupTopModel,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PointRateBreakDownModalBottomSheetDialogFragmentArgs {
      // The class loader is set before reading so the bundle can restore PupTopModel using the
      // app's classes.
      bundle.setClassLoader(PointRateBreakDownModalBottomSheetDialogFragmentArgs::class.java.classLoader)
      val `__pupTopModel`: PupTopModel?
      if (bundle.containsKey("pupTopModel")) {
        // This runtime type check throws UnsupportedOperationException, without reading the
        // bundle, if PupTopModel is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(PupTopModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PupTopModel::class.java)) {
          `__pupTopModel` = bundle.get("pupTopModel") as PupTopModel?
        } else {
          throw UnsupportedOperationException(PupTopModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`__pupTopModel` == null) {
          throw IllegalArgumentException("Argument \"pupTopModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pupTopModel\" is missing and does not have an android:defaultValue")
      }
      return PointRateBreakDownModalBottomSheetDialogFragmentArgs(`__pupTopModel`)
    }
  }
}
