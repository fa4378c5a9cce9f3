/*
 * Wraps a fragment as a function returning that same instance.
 */
package app.revo.allselect

import androidx.fragment.app.Fragment

class FragmentInstanceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
