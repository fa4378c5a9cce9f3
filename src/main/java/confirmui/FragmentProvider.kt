package confirmui

import androidx.fragment.app.Fragment

/** Supplies the fragment itself. */
class FragmentProvider(private val fragment: Fragment) : () -> Any {
  /**
   * Returns the same instance on every call; nothing is created here.
   */
  override fun invoke(): Fragment = fragment
}
