/*
 * A function object that returns the wrapped fragment each time it is invoked.
 */
package app.login3

import androidx.fragment.app.Fragment

internal class FragmentProvider(
  private val fragment: Fragment,
) : () -> Any {
  override fun invoke(): Any {
    return fragment
  }
}
