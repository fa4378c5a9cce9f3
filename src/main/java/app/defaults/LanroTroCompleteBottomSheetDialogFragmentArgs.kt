/*
 * Turns a navigation arguments Bundle into the bottom sheet's single integer argument,
 * requestAmount, failing when the key is absent.
 */
package app.defaults

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanroTroCompleteBottomSheetDialogFragmentArgs(
  val requestAmount: Int
) : NavArgs {
  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): LanroTroCompleteBottomSheetDialogFragmentArgs {
      // Setting the class loader before any read lets the bundle resolve classes from this app.
      bundle.classLoader = LanroTroCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
      val __requestAmount : Int
      // The key must be checked first, because Bundle.getInt returns 0 for a missing key and could
      // not tell a missing value from a real 0.
      if (bundle.containsKey("requestAmount")) {
        __requestAmount = bundle.getInt("requestAmount")
      } else {
        // There is no default value, so a bundle without the key cannot be turned into arguments
        // at all.
        throw IllegalArgumentException("Required argument \"requestAmount\" is missing and does not have an android:defaultValue")
      }
      return LanroTroCompleteBottomSheetDialogFragmentArgs(__requestAmount)
    }
  }
}
