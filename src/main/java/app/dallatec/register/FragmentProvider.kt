/*
 * Function object that returns the same fragment it was built with on every call.
 */
package app.dallatec.register

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
