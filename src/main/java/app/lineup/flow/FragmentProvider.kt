/*
 * Returns the wrapped fragment unchanged on every call.
 */
package app.lineup.flow

import androidx.fragment.app.Fragment

class FragmentProvider(
  private val fragment: Fragment,
) : () -> Any {

  override fun invoke(): Any {
    return fragment
  }
}
