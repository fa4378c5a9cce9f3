package mirerex.exchange.nav

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies a `Fragment`'s arguments `Bundle`,
 * failing when the fragment has none.
 */
internal class FragmentArgumentsLazy(private val fragment: Fragment) : () -> Bundle {
  /**
   * Throws rather than returning an empty bundle, so a fragment opened without arguments fails at
   * once.
   */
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
