/*
 * A function object that returns the fragment it was built with.
 */
package app.loan.confirm

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
