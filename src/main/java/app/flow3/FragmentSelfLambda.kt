/*
 * Supplier that returns the same fragment instance it was built with.
 */
package app.flow3

import androidx.fragment.app.Fragment

class FragmentSelfLambda(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
