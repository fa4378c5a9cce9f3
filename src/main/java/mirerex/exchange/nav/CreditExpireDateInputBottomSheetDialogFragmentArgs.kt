/*
 * Rebuilds the bottom sheet's only argument, tag, from a Bundle.
 */
package mirerex.exchange.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CreditExpireDateInputBottomSheetDialogFragmentArgs(
  public val tag: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreditExpireDateInputBottomSheetDialogFragmentArgs {
      bundle.setClassLoader(CreditExpireDateInputBottomSheetDialogFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return CreditExpireDateInputBottomSheetDialogFragmentArgs(__tag)
    }
  }
}
