/*
 * Wraps a fixed fragment as a no-argument function that always returns that same fragment.
 */
package loan.allselect.nav

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
