/*
 * Supplies a fragment's arguments Bundle when invoked. It throws IllegalStateException if the
 * fragment has no arguments at that moment.
 */
package mirerex.exchange.nav

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle {
    val fragment = fragment
    val args = fragment.arguments
    return if (args != null) {
      args
    } else {
      throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
  }
}
