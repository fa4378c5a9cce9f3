/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package app.flow.collect2

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
