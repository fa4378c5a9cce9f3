/*
 * Turns a Bundle back into the required Int argument requestAmount, rejecting bundles that lack
 * the key.
 */
package app.cashing.args

import android.os.Bundle

data class CashingCompleteBottomSheetDialogFragmentArgs(
  val requestAmount: Int
) : androidx.navigation.NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashingCompleteBottomSheetDialogFragmentArgs {
      bundle.classLoader = CashingCompleteBottomSheetDialogFragmentArgs::class.java.classLoader
      val __requestAmount : Int
      // Needed because getInt yields 0 for a missing key; a stored 0 passes as requestAmount 0,
      // while an absent key throws.
      if (bundle.containsKey("requestAmount")) {
        __requestAmount = bundle.getInt("requestAmount")
      } else {
        throw IllegalArgumentException("Required argument \"requestAmount\" is missing and does not have an android:defaultValue")
      }
      return CashingCompleteBottomSheetDialogFragmentArgs(__requestAmount)
    }
  }
}
