/*
 * Returns the same fragment it was constructed with on every call.
 */
package app.minelor

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
