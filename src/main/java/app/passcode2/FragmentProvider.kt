/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package app.passcode2

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
